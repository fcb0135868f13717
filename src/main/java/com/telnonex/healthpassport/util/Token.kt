package com.telnonex.healthpassport.util

enum class TokenType {
    NUMBER, IDENTIFIER,
    PLUS, MINUS, STAR, SLASH, PERCENT, CARET,
    EQUAL, COMMA, LEFT_PAREN, RIGHT_PAREN,
    EOF
}

/**
 * One piece of an expression's text; position is where it starts in that text.
 */
class Token(val type: TokenType, val lexeme: String, val position: Int)

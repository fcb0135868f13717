/*
 * Turns formula text into a number in three steps. Scanner cuts the text into tokens ending with
 * an EOF token, Parser builds an Expr tree by recursive descent, and the Evaluator held here
 * computes the result. Each call of eval scans and parses anew, but the Evaluator and its
 * variables persist, so eval("x = 2") followed by eval("x * 3") gives 6.
 */
package com.telnonex.healthpassport.util

import java.math.BigDecimal

/**
 * Evaluates formula text such as "1 - 0.978296 ^ exp(0.08183 * 52 - 7.04423)": numbers, + - * / %
 * and ^ (power, binding tighter than a sign and grouping right to left), parentheses, variables
 * set by assignment ("x = 2 * 3", kept for later calls on the same Expressions), and calls of the
 * functions Evaluator knows. Text it cannot read throws IllegalArgumentException.
 */
class Expressions {
    private val evaluator = Evaluator()

    fun eval(expression: String): BigDecimal = evaluator.eval(Parser(Scanner(expression).scanTokens()).parse())
}

/**
 * Splits the text into tokens. A number may have a fraction and an exponent (1.5E-4, as
 * Double.toString writes it); a name is letters, digits and underscores, starting with a letter.
 */
private class Scanner(private val source: String) {
    /**
     * start marks the first character of the token being read and current the next unread one;
     * add() takes the text between them.
     */
    private val tokens = ArrayList<Token>()
    private var start = 0
    private var current = 0

    fun scanTokens(): List<Token> {
        while (current < source.length) {
            start = current
            val c = source[current++]
            when {
                c.isWhitespace() -> {}
                // A token that begins with a digit or a dot is read as a number.
                c.isDigit() || c == '.' -> number()
                c.isLetter() || c == '_' -> {
                    // A name may also begin with an underscore.
                    while (current < source.length && (source[current].isLetterOrDigit() || source[current] == '_')) current++
                    add(TokenType.IDENTIFIER)
                }
                else -> add(
                    when (c) {
                        '+' -> TokenType.PLUS
                        '-' -> TokenType.MINUS
                        '*' -> TokenType.STAR
                        '/' -> TokenType.SLASH
                        '%' -> TokenType.PERCENT
                        '^' -> TokenType.CARET
                        '=' -> TokenType.EQUAL
                        ',' -> TokenType.COMMA
                        '(' -> TokenType.LEFT_PAREN
                        ')' -> TokenType.RIGHT_PAREN
                        else -> throw IllegalArgumentException("Unexpected character '$c' at $start")
                    }
                )
            }
        }
        // The EOF token, with an empty lexeme at the end position, lets the parser look one token
        // ahead without running past the list.
        tokens.add(Token(TokenType.EOF, "", source.length))
        return tokens
    }

    private fun number() {
        // Digits and dots are taken in any count, so "1.2.3" or "." becomes one token. BigDecimal
        // rejects it later with NumberFormatException, which is an IllegalArgumentException.
        while (current < source.length && (source[current].isDigit() || source[current] == '.')) current++
        if (current < source.length && (source[current] == 'e' || source[current] == 'E')) {
            // The exponent is taken only if a digit follows the e and its optional sign; otherwise
            // it is left for the next token, so "2e" gives the number 2 and the name e.
            var next = current + 1
            if (next < source.length && (source[next] == '+' || source[next] == '-')) next++
            if (next < source.length && source[next].isDigit()) {
                current = next
                while (current < source.length && source[current].isDigit()) current++
            }
        }
        add(TokenType.NUMBER)
    }

    private fun add(type: TokenType) {
        tokens.add(Token(type, source.substring(start, current), start))
    }
}

/**
 * Builds the expression tree, lowest precedence first:
 * assignment (name = ...), then + -, then * / %, then a sign, then ^, then calls, numbers, names
 * and parentheses.
 */
private class Parser(private val tokens: List<Token>) {
    private var current = 0

    fun parse(): Expr {
        val expr = assignment()
        // Anything left after one full expression, as in "2 3", throws "Unexpected '3' at 2".
        if (peek().type != TokenType.EOF) throw error(peek(), "Unexpected '${peek().lexeme}'")
        return expr
    }

    /**
     * Assignment recurses to the right, so "a = b = 4" sets b and then a to 4. The left side is
     * first parsed as an ordinary term and then rejected unless it is a bare name, as in "x + 1 =
     * 2".
     */
    private fun assignment(): Expr {
        val expr = term()
        if (match(TokenType.EQUAL)) {
            val equals = previous()
            val value = assignment()
            if (expr is VariableExpr) return AssignExpr(expr.name, value)
            throw error(equals, "Only a name can be assigned")
        }
        return expr
    }

    private fun term(): Expr {
        var expr = factor()
        // The loop builds left-nested trees, so "8 - 3 - 2" is (8 - 3) - 2 = 3; factor does the
        // same for * / %.
        while (match(TokenType.PLUS, TokenType.MINUS)) {
            val operator = previous()
            expr = BinaryExpr(expr, operator, factor())
        }
        return expr
    }

    private fun factor(): Expr {
        var expr = unary()
        while (match(TokenType.STAR, TokenType.SLASH, TokenType.PERCENT)) {
            val operator = previous()
            expr = BinaryExpr(expr, operator, unary())
        }
        return expr
    }

    private fun unary(): Expr {
        // A sign binds looser than ^, so "-2 ^ 2" is -(2 ^ 2) = -4.
        if (match(TokenType.MINUS, TokenType.PLUS)) {
            val operator = previous()
            return UnaryExpr(operator, unary())
        }
        return power()
    }

    private fun power(): Expr {
        val expr = call()
        if (match(TokenType.CARET)) {
            val operator = previous()
            // The exponent is parsed by unary, so it may carry a sign and recurse back into power.
            // Thus "2 ^ 3 ^ 2" is 2 ^ 9 = 512, and "2 ^ -1" is accepted.
            return BinaryExpr(expr, operator, unary())
        }
        return expr
    }

    private fun call(): Expr {
        // An identifier is never the last token because EOF follows it, so current + 1 is in
        // range. A name is a call only when "(" follows it directly; otherwise primary reads it as
        // a variable.
        if (peek().type == TokenType.IDENTIFIER && tokens[current + 1].type == TokenType.LEFT_PAREN) {
            val name = tokens[current].lexeme
            current += 2
            val arguments = ArrayList<Expr>()
            if (peek().type != TokenType.RIGHT_PAREN) {
                do {
                    // Each argument is a full expression, assignments included.
                    arguments.add(assignment())
                } while (match(TokenType.COMMA))
            }
            consume(TokenType.RIGHT_PAREN, "Expected ')' after the arguments of $name")
            return CallExpr(name, arguments)
        }
        return primary()
    }

    private fun primary(): Expr {
        if (match(TokenType.NUMBER)) {
            // Building the BigDecimal from the lexeme keeps the decimal text exact, so 0.1 stays
            // 0.1 rather than becoming the nearest double.
            return LiteralExpr(BigDecimal(previous().lexeme))
        }
        if (match(TokenType.IDENTIFIER)) return VariableExpr(previous())
        if (match(TokenType.LEFT_PAREN)) {
            val expr = assignment()
            consume(TokenType.RIGHT_PAREN, "Expected ')'")
            return expr
        }
        throw error(peek(), "Expected a number, a name or '('")
    }

    private fun match(vararg types: TokenType): Boolean {
        // The parser advances only when the current token is one of the given types; otherwise
        // nothing is consumed.
        if (peek().type !in types) return false
        current++
        return true
    }

    private fun consume(type: TokenType, message: String) {
        if (!match(type)) throw error(peek(), message)
    }

    private fun peek() = tokens[current]

    private fun previous() = tokens[current - 1]

    /**
     * Returns the exception instead of throwing it, so callers write throw error(...) themselves;
     * the position is the token's character offset in the text.
     */
    private fun error(token: Token, message: String) =
        IllegalArgumentException("$message at ${token.position}")
}

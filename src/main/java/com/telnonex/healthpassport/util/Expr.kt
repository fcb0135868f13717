package com.telnonex.healthpassport.util

import java.math.BigDecimal

/**
 * A node of a parsed expression, evaluated by an Evaluator.
 */
abstract class Expr {
    abstract fun <R> accept(visitor: ExprVisitor<R>): R
}

class LiteralExpr(val value: BigDecimal) : Expr() {
    override fun <R> accept(visitor: ExprVisitor<R>): R {
        return (visitor as Evaluator).visitLiteralExpr(this) as R
    }
}

/**
 * A sign before its operand: + or -.
 */
class UnaryExpr(val operator: Token, val right: Expr) : Expr() {
    override fun <R> accept(visitor: ExprVisitor<R>): R {
        return (visitor as Evaluator).visitUnaryExpr(this) as R
    }
}

/**
 * An arithmetic operator between two operands: + - * / % or ^.
 */
class BinaryExpr(val left: Expr, val operator: Token, val right: Expr) : Expr() {
    override fun <R> accept(visitor: ExprVisitor<R>): R {
        return (visitor as Evaluator).visitBinaryExpr(this) as R
    }
}

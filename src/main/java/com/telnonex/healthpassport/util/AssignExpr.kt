/*
 * Expr node pairing a Token with a value Expr; accept casts the visitor to Evaluator and calls
 * visitAssignExpr.
 */
package com.telnonex.healthpassport.util

class AssignExpr(val name: Token, val value: Expr) : Expr() {
    override fun <R> accept(visitor: ExprVisitor<R>): R {
        return (visitor as Evaluator).visitAssignExpr(this) as R
    }
}

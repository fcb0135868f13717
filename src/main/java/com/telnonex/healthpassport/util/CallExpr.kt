/*
 * Expr node holding a callee name and argument expressions; accept casts the visitor to Evaluator
 * and calls visitCallExpr.
 */
package com.telnonex.healthpassport.util

class CallExpr(val name: String, val arguments: List<Expr>) : Expr() {
    override fun <R> accept(visitor: ExprVisitor<R>): R {
        return (visitor as Evaluator).visitCallExpr(this) as R
    }
}

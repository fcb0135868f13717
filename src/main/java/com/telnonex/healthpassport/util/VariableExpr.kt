/*
 * Expression node holding a name; accept works only with an Evaluator visitor.
 */
package com.telnonex.healthpassport.util

class VariableExpr(val name: Token) : Expr() {
    override fun <R> accept(visitor: ExprVisitor<R>): R {
        return (visitor as Evaluator).visitVariableExpr(this) as R
    }
}

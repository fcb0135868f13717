package com.telnonex.healthpassport.util

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Computes parsed expressions in BigDecimal, to 16 significant digits. Variables given a value by
 * an assignment (x = ...) keep it for the later expressions of the same Evaluator.
 */
class Evaluator : ExprVisitor<BigDecimal> {
    private val mathContext = MathContext.DECIMAL64
    private val variables = HashMap<String, BigDecimal>()

    /**
     * The functions a formula can call, by name. exp, ln, log (base 10) and sqrt, and pow with a
     * fractional exponent, are computed in double precision.
     */
    private val functions: Map<String, Function> = mapOf(
        "abs" to function { it[0].abs(mathContext) },
        "exp" to function { fromDouble(Math.exp(it[0].toDouble())) },
        "ln" to function { fromDouble(Math.log(it[0].toDouble())) },
        "log" to function { fromDouble(Math.log10(it[0].toDouble())) },
        "sqrt" to function { fromDouble(Math.sqrt(it[0].toDouble())) },
        "pow" to function { power(it[0], it[1]) },
        "min" to function { it.reduce { a, b -> a.min(b) } },
        "max" to function { it.reduce { a, b -> a.max(b) } },
        // round(x) to a whole number, round(x, n) to n decimals; halves go away from zero.
        "round" to function { it[0].setScale(if (it.size > 1) it[1].intValueExact() else 0, RoundingMode.HALF_UP) }
    )

    fun eval(expr: Expr): BigDecimal = expr.accept(this)

    fun visitLiteralExpr(expr: LiteralExpr): BigDecimal = expr.value

    fun visitVariableExpr(expr: VariableExpr): BigDecimal =
        variables[expr.name.lexeme] ?: throw IllegalArgumentException("Undefined variable '${expr.name.lexeme}'")

    fun visitAssignExpr(expr: AssignExpr): BigDecimal {
        val value = eval(expr.value)
        variables[expr.name.lexeme] = value
        return value
    }

    fun visitCallExpr(expr: CallExpr): BigDecimal {
        val function = functions[expr.name.toLowerCase()]
            ?: throw IllegalArgumentException("Undefined function '${expr.name}'")
        return function.call(expr.arguments.map { eval(it) })
    }

    fun visitUnaryExpr(expr: UnaryExpr): BigDecimal {
        val right = eval(expr.right)
        return if (expr.operator.type == TokenType.MINUS) right.negate() else right
    }

    /**
     * Division by zero throws ArithmeticException.
     */
    fun visitBinaryExpr(expr: BinaryExpr): BigDecimal {
        val left = eval(expr.left)
        val right = eval(expr.right)
        return when (expr.operator.type) {
            TokenType.PLUS -> left.add(right, mathContext)
            TokenType.MINUS -> left.subtract(right, mathContext)
            TokenType.STAR -> left.multiply(right, mathContext)
            TokenType.SLASH -> left.divide(right, mathContext)
            TokenType.PERCENT -> left.remainder(right, mathContext)
            TokenType.CARET -> power(left, right)
            else -> throw IllegalArgumentException("Unknown operator '${expr.operator.lexeme}'")
        }
    }

    private fun power(base: BigDecimal, exponent: BigDecimal): BigDecimal {
        val whole = exponent.stripTrailingZeros()
        return if (whole.scale() <= 0 && whole.abs() <= BigDecimal(999999999)) {
            base.pow(whole.intValueExact(), mathContext)
        } else {
            fromDouble(Math.pow(base.toDouble(), exponent.toDouble()))
        }
    }

    // NaN and the infinities have no BigDecimal, so they throw NumberFormatException.
    private fun fromDouble(value: Double) = BigDecimal(value, mathContext)

    private fun function(body: (List<BigDecimal>) -> BigDecimal) = object : Function() {
        override fun call(parCount: List<BigDecimal>): BigDecimal = body(parCount)
    }
}

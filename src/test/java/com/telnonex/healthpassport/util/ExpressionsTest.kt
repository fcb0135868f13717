package com.telnonex.healthpassport.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The risk formulas of the health assessment, after their values are put in, are computed by
 * Expressions.eval.
 */
class ExpressionsTest {
    private fun eval(expression: String) = Expressions().eval(expression).toDouble()

    @Test
    fun operatorsFollowPrecedence() {
        assertEquals(14.0, eval("2 + 3 * 4"), 0.0)
        assertEquals(20.0, eval("(2 + 3) * 4"), 0.0)
        assertEquals(2.5, eval("10 / 4"), 0.0)
        assertEquals(1.0, eval("10 % 3"), 0.0)
        // - and / group from the left; a quotient need not end
        assertEquals(3.0, eval("10 - 4 - 3"), 0.0)
        assertEquals(5.0, eval("100 / 10 / 2"), 0.0)
        assertEquals(1.0 / 3, eval("1 / 3"), 1e-15)
        // a negative value put in after an operator
        assertEquals(3.0, eval("2 - -1.0"), 0.0)
        // ^ binds tighter than a sign and groups from the right
        assertEquals(-4.0, eval("-2^2"), 0.0)
        assertEquals(512.0, eval("2^3^2"), 0.0)
        assertEquals(0.5, eval("2^-1"), 0.0)
        // values written by Double.toString, in parentheses as the screens wrap bmi and gender
        assertEquals(-2.0e-4, eval("2 * (-1.0E-4)"), 1e-18)
    }

    @Test
    fun assignedVariablesAreKept() {
        val expressions = Expressions()
        expressions.eval("bmi = 70 / 1.7 ^ 2")
        assertEquals(24.2215, expressions.eval("round(bmi, 4)").toDouble(), 0.0)
        assertEquals(48.443, expressions.eval("bmi * 2").toDouble(), 1e-3)
    }

    @Test
    fun functionsOfARiskFormula() {
        assertEquals(1.0, eval("exp(0)"), 0.0)
        assertEquals(2.0, eval("ln(exp(2))"), 1e-12)
        assertEquals(3.0, eval("sqrt(9) * log(10)"), 1e-12)
        assertEquals(8.0, eval("pow(2, 3)"), 0.0)
        assertEquals(7.0, eval("max(1, 7, 3) + min(4, 0) + abs(-0)"), 0.0)
        // a cardiovascular risk of this shape: 1 - 0.978296 ^ exp(score)
        val expected = 1 - Math.pow(0.978296, Math.exp(0.08183 * 52 + 0.39499 * 1 - 7.04423))
        assertEquals(expected, eval("1 - 0.978296 ^ exp(0.08183 * 52 + 0.39499 * (1) - 7.04423)"), 1e-12)
    }

    @Test
    fun badFormulasThrow() {
        assertThrows(ArithmeticException::class.java) { eval("1 / 0") }
        assertThrows(IllegalArgumentException::class.java) { eval("age * 2") }
        assertThrows(IllegalArgumentException::class.java) { eval("foo(1)") }
        assertThrows(IllegalArgumentException::class.java) { eval("(1 + 2") }
        assertThrows(IllegalArgumentException::class.java) { eval("1 + * 2") }
        assertThrows(IllegalArgumentException::class.java) { eval("2 # 3") }
    }
}

/*
 * An abstract operation that maps a list of BigDecimal values to one BigDecimal result.
 */
package com.telnonex.healthpassport.util;

import java.math.BigDecimal;
import java.util.List;

public abstract class Function {
    public abstract BigDecimal call(List<? extends BigDecimal> parCount);

}

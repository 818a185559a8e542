/*
 * Checks price formatting: formatPrice turns a fen count into yuan with two decimals (1234 into
 * 12.34, null into 0.00), and formatPriceTwo pads a yuan amount (12.3 into 12.30).
 */
package com.alretra.yidao.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyUtilTest {

    @Test
    public void formatPriceTurnsFenIntoYuan() {
        assertEquals("12.34", MoneyUtil.formatPrice("1234"));
        assertEquals("0.00", MoneyUtil.formatPrice(null));
    }

    @Test
    public void formatPriceTwoKeepsYuan() {
        assertEquals("12.30", MoneyUtil.formatPriceTwo("12.3"));
    }
}

/*
 * Formats money strings to two decimal places; one method divides a cent amount by 100 and the
 * other keeps the value as given, and both return "0.00" for null input.
 */
package com.alretra.yidao.utils;

import java.text.DecimalFormat;

/**
 * 金额单位工具类
 */

public class MoneyUtil {
    public static String cal(String money) {

        return money;
    }

    /**
     * 分转元, 格式化"0.00"
     */
    public static String formatPrice(String price) {
        String str = "0.00";
        if (price != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            // The input is in cents, so "1999" becomes 19.99 and formats as "19.99"; non-numeric
            // text throws NumberFormatException.
            double formatData = Double.parseDouble(price) / (double) 100;
            str = df.format(formatData);
        }
        return str;
    }

    /**
     * 价格，格式化"0.00"
     */
    public static String formatPriceTwo(String price) {
        String str = "0.00";
        if (price != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            double formatData = Double.parseDouble(price);
            str = df.format(formatData);
        }
        return str;
    }
}

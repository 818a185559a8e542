/*
 * Returns the source line number of whichever method calls getLine.
 */
package com.alretra.yidao.utils;

/**
 * 取得调用处的行号，调试用
 */
public class LineUtil {

    public static int getLine() {
        // [0]是本方法，[1]是调用者
        return new Throwable().getStackTrace()[1].getLineNumber();
    }
}

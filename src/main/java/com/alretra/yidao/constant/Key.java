/*
 * String keys for type, price and value parameters, plus a separate type1 key.
 */
package com.alretra.yidao.constant;

public class Key {
    public static final String type = "type";
   public static final String price = "price";
    public static final String value = "value";
    public static final String type1 = "type1";//用来区分课程首页 活动首页 才艺秀
}

/*
 * Process-wide holder for one enterType string, reached through the static accessor. The value is
 * null until setEnterType runs, and it keeps the last value written.
 */
package com.alretra.yidao.instant;

public class OrderListEnter {
     private String enterType;
     public static OrderListEnter mOrderListEnter = new OrderListEnter();

     public static OrderListEnter getOrderListEnter(){
          return mOrderListEnter  ;
     }

     public String getEnterType(){
           return enterType;
     }

     public void setEnterType(String enterType){
         this.enterType = enterType;
     }
}

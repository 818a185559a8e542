/*
 * Declares an empty base type; OnLineOrderModel in this document extends it.
 */
package com.alretra.yidao.model;

public class OrderModel {
}

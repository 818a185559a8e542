package com.alretra.yidao.api;

/**
 * 占位事件，供基类中的订阅方法使用
 */
public class PlaceHolderEvent {
}

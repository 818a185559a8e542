/*
 * Three load states: in progress, succeeded and failed.
 */
package com.alretra.yidao.widget;

public enum  StatusEnum {
    Loading,
    LoadSuccess,
    LoadFailure
}

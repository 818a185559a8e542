/*
 * Declares no members and adds no behaviour of its own.
 */
package com.alretra.yidao.base;

public class BaseDisplayBindingAdapter {
}

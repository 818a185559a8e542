/*
 * Declares a JPush SDK receiver subclass that adds no members of its own.
 */
package com.alretra.yidao.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
}

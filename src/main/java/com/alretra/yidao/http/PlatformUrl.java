/*
 * Holds the path prefix for the app user platform API.
 */
package com.alretra.yidao.http;

public class PlatformUrl {
    public final static String PLATFORM_USER = "/api/app/";             //用户平台

}

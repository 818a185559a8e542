/*
 * Builds one H5ServiceFactory with a HeaderInterceptor on first use and keeps one H5Service
 * created from it.
 */
package com.alretra.yidao.http;

import com.alretra.yidao.http.service.H5Service;

import teach.sudao.com.httplibrary.H5ServiceFactory;

public class H5HttpUtil {

    private static H5Service sH5Service;
    private static H5ServiceFactory serviceFactory;

    /**
     * Creates the factory on the first call and returns that same instance on every later call.
     */
    public static H5ServiceFactory init() {
        if (serviceFactory == null) {
            serviceFactory = H5ServiceFactory.newInstance()
                    .addInterceptor(new HeaderInterceptor());
        }
        return serviceFactory;
    }

    /**
     * Calls init first so the factory exists before the service proxy is created and cached.
     */
    public static H5Service getH5Service() {
        H5ServiceFactory serviceFactory = init();
        if (sH5Service == null) {
            sH5Service = serviceFactory.createService(H5Service.class);
        }
        return sH5Service;
    }
}

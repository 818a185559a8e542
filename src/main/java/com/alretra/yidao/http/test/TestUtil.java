/*
 * Lazily builds one TestService from a ServiceFactory on the first request and returns that cached
 * instance on every later call.
 */
package com.alretra.yidao.http.test;

import teach.sudao.com.httplibrary.ServiceFactory;

public class TestUtil {

    private static TestService sTestService;

    public static TestService getTestService() {
        if (sTestService == null) {
            ServiceFactory factory = ServiceFactory.newInstance(true);
            sTestService = factory.createService(TestService.class);
        }
        return sTestService;
    }
}

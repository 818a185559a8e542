/*
 * Holds the app's API service proxies, one static field per service interface. init creates a
 * single ServiceFactory, passing it BaseApplication.testing and adding a HeaderInterceptor. Every
 * getter calls init, creates its service from that factory on first use, and returns the cached
 * instance afterwards. Callers such as WorkInfoFragment take a service from here and enqueue calls
 * on it.
 */
package com.alretra.yidao.http;

import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.http.service.ActiveService;
import com.alretra.yidao.http.service.ArtistService;
import com.alretra.yidao.http.service.AttentionService;
import com.alretra.yidao.http.service.CourseService;
import com.alretra.yidao.http.service.EnumService;
import com.alretra.yidao.http.service.H5Service;
import com.alretra.yidao.http.service.MainService;
import com.alretra.yidao.http.service.MemberService;
import com.alretra.yidao.http.service.OrderServer;
import com.alretra.yidao.http.service.TalentShowService;
import com.alretra.yidao.http.service.UploadService;
import com.alretra.yidao.http.service.UserService;

import teach.sudao.com.httplibrary.ServiceFactory;

public class HttpUtil {

    /**
     * Declared at the top; getUploadService fills it lazily like the other service fields.
     */
    private static UploadService sUploadService;
    private static ServiceFactory serviceFactory;

    /**
     * Creates the factory only while the field is null. All services therefore share one factory,
     * built with whatever BaseApplication.testing held on the first call.
     */
    public static ServiceFactory init() {
        if (serviceFactory == null) {
            serviceFactory = ServiceFactory.newInstance(BaseApplication.testing)
                    .addInterceptor(new HeaderInterceptor());
        }
        return serviceFactory;
    }

    /**
     * Each service field below sits next to its getter and stays null until that getter first
     * runs.
     */
    private static OrderServer orderServer;

    public static OrderServer getOrderServer() {
        ServiceFactory serviceFactory = init();
        if (orderServer == null) {
            orderServer = serviceFactory.createService(OrderServer.class);
        }
        return orderServer;
    }

    private static MainService mainService;

    public static MainService getMainService() {
        ServiceFactory serviceFactory = init();
        if (mainService == null) {
            mainService = serviceFactory.createService(MainService.class);
        }
        return mainService;
    }

    private static UserService mUserService;

    public static UserService getUserService() {
        ServiceFactory serviceFactory = init();
        if (mUserService == null) {
            mUserService = serviceFactory.createService(UserService.class);
        }
        return mUserService;
    }

    private static EnumService enumService;

    public static EnumService getEnumService() {
        ServiceFactory serviceFactory = init();
        if (enumService == null) {
            enumService = serviceFactory.createService(EnumService.class);
        }
        return enumService;
    }

    private static TalentShowService talentShowService;

    public static TalentShowService getTalentShowService() {
        ServiceFactory serviceFactory = init();
        if (talentShowService == null) {
            talentShowService = serviceFactory.createService(TalentShowService.class);
        }
        return talentShowService;
    }

    private static ActiveService activeService;

    public static ActiveService getActiveService() {
        ServiceFactory serviceFactory = init();
        if (activeService == null) {
            activeService = serviceFactory.createService(ActiveService.class);
        }
        return activeService;
    }

    private static CourseService courseService;

    public static CourseService getCourseService() {
        ServiceFactory serviceFactory = init();
        if (courseService == null) {
            courseService = serviceFactory.createService(CourseService.class);
        }
        return courseService;
    }

    private static ArtistService artistService;

    /**
     * Used by WorkInfoFragment to page through an artist's works. It is created once and reused
     * for every request.
     */
    public static ArtistService getArtistService() {
        ServiceFactory serviceFactory = init();
        if (artistService == null) {
            artistService = serviceFactory.createService(ArtistService.class);
        }
        return artistService;
    }

    private static AttentionService attentionService;

    public static AttentionService getAttentionService() {
        ServiceFactory serviceFactory = init();
        if (attentionService == null) {
            attentionService = serviceFactory.createService(AttentionService.class);
        }
        return attentionService;
    }


    /**
     * Same lazy pattern as the other getters, backed by the field declared at the top of the
     * class.
     */
    public static UploadService getUploadService() {
        ServiceFactory serviceFactory = init();
        if (sUploadService == null) {
            sUploadService = serviceFactory.createService(UploadService.class);
        }
        return sUploadService;
    }


    private static MemberService memberService;

    /**
     * The last getter here; it creates the member service from the shared factory on first call.
     */
    public static MemberService getMemberService() {
        ServiceFactory serviceFactory = init();
        if (memberService == null) {
            memberService = serviceFactory.createService(MemberService.class);
        }
        return memberService;
    }

    private static H5Service sH5Service;
}

/*
 * Publishes the application object and its context through static fields in onCreate and starts
 * push on launch. It opens the greenDAO database lazily on the first getDaoSession call and reuses
 * that one session afterwards.
 */
package com.alretra.yidao.base;

import android.app.Application;
import android.content.Context;

import com.alretra.yidao.bean.DaoMaster;
import com.alretra.yidao.bean.DaoSession;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：保存全局context，启动应用用到的服务（推送）
 */
public class BaseApplication extends Application {

    private static final String DB_NAME = "yidao.db";

    public static Context context;
    /**
     * 网络请求是否走测试环境，HttpUtil建工厂时读取
     */
    public static boolean testing = false;
    private static BaseApplication instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and context stay null until this runs, so anything that reads them earlier gets
        // null.
        instance = this;
        context = getApplicationContext();
        JPushInterface.init(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * greenDAO的会话，第一次用时打开数据库
     */
    public synchronized DaoSession getDaoSession() {
        // Because the method is synchronized, two threads on the first call cannot open the
        // database twice.
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}

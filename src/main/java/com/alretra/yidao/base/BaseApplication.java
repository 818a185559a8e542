package com.alretra.yidao.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口：保存全局context，启动应用用到的服务
 */
public class BaseApplication extends Application {

    public static Context context;
    /**
     * 网络请求是否走测试环境，HttpUtil建工厂时读取
     */
    public static boolean testing = false;
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}

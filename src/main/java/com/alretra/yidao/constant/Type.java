package com.alretra.yidao.constant;

/**
 * *id的类型的定义 比如界面显示的类型具体到某个id 与子tab的类型对应的都是string型
 */

public class Type {

    /**
     * Names are used as string type values for tabs, so renaming changes them.
     */
    public enum TabType {
        collect,//收藏
    }

    /**
     * 线上大师tab的type类型 对应界面的显示 String
     */
    public enum OnlineType {
        All,//默认
        Hot,//最热
        Newer//最新
        , Other//用于batterViewholder的switch判断 无实际意义
    }

    public enum TypeAll {
        All, ONLINE, //线上大师
        Master, //线下大师
        Activity, Work, Show, //定制服务
        Match,//线下赛事
        Other,//用于batterViewholder的switch判断 无实际意义
        OFFLINE
    }

}

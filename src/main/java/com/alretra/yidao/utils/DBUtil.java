/*
 * Thin helpers over the FileBean DAO taken from the application's DAO session, covering lookup by
 * resource URI, save, and delete by primary key. Each call fetches the DAO again from
 * BaseApplication.
 */
package com.alretra.yidao.utils;

import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.bean.FileBean;
import com.alretra.yidao.bean.FileBeanDao;

import java.util.List;

public class DBUtil {

    //根据资源URI获取数据库中的FileBean
    public static FileBean getFileBeanByUri(String uri) {
        FileBeanDao fileBeanDao = BaseApplication.getInstance()
                .getDaoSession()
                .getFileBeanDao();

        List<FileBean> beans = fileBeanDao.queryBuilder()
                .where(FileBeanDao.Properties.Uri.eq(uri))
                .list();

        // Several rows may share a URI, in which case the first returned is used. Null is returned
        // when none match.
        if (beans != null && !beans.isEmpty()) {
            return beans.get(0);
        }
        return null;
    }

    //保存FileBean
    public static void saveFileBean(FileBean bean) {
        FileBeanDao fileBeanDao = BaseApplication.getInstance()
                .getDaoSession()
                .getFileBeanDao();

        fileBeanDao.save(bean);
    }

    //删除FileBean
    public static void deletFileBean(FileBean bean) {
        FileBeanDao fileBeanDao = BaseApplication.getInstance()
                .getDaoSession()
                .getFileBeanDao();

        //必须查询出来的bean才能删除
        if (bean.get_id() != null && bean.get_id() != 0L) {
            fileBeanDao.deleteByKey(bean.get_id());
        }
    }
}

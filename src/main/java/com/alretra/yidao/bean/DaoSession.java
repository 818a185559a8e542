/*
 * Holds the FileBeanDao for one session. It clones the shared FileBeanDao config so the identity
 * cache belongs to this session alone, then registers the DAO so that generic session calls on
 * FileBean reach it.
 */
package com.alretra.yidao.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileBeanDaoConfig;

    private final FileBeanDao fileBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        fileBeanDaoConfig = daoConfigMap.get(FileBeanDao.class).clone();
        // The scope type passed from DaoMaster.newSession decides whether loaded entities are
        // cached.
        fileBeanDaoConfig.initIdentityScope(type);

        fileBeanDao = new FileBeanDao(fileBeanDaoConfig, this);

        registerDao(FileBean.class, fileBeanDao);
    }

    public void clear() {
        // Empties only this session's entity cache; stored rows are left untouched.
        fileBeanDaoConfig.clearIdentityScope();
    }

    public FileBeanDao getFileBeanDao() {
        return fileBeanDao;
    }
}

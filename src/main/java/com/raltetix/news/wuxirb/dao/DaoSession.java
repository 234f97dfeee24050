/*
 * Holds the greenDAO session for ContentReadBean. The constructor builds a private DAO config,
 * sets its identity cache and registers the DAO so generic session calls reach it.
 */
package com.raltetix.news.wuxirb.dao;

import com.raltetix.news.wuxirb.mvp.model.bean.ContentReadBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contentReadBeanDaoConfig;

    private final ContentReadBeanDao contentReadBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map must hold a config for ContentReadBeanDao. Cloning gives this session its own
        // identity scope.
        contentReadBeanDaoConfig = daoConfigMap.get(ContentReadBeanDao.class).clone();
        contentReadBeanDaoConfig.initIdentityScope(type);

        contentReadBeanDao = new ContentReadBeanDao(contentReadBeanDaoConfig, this);

        registerDao(ContentReadBean.class, contentReadBeanDao);
    }

    public void clear() {
        // Empties the cached entities, so later loads read the database again.
        contentReadBeanDaoConfig.clearIdentityScope();
    }

    public ContentReadBeanDao getContentReadBeanDao() {
        return contentReadBeanDao;
    }

}

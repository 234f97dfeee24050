/*
 * Builds one greenDAO session with a single DAO for Notify entities. The constructor gives this
 * session its own copy of the Notify config with an identity scope of the requested type, then
 * registers the DAO so the base session can route Notify operations to it.
 */
package mobile.dravator.greendao;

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

    private final DaoConfig notifyDaoConfig;

    private final NotifyDao notifyDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity scope apart from other sessions. A map without a
        // NotifyDao.class entry makes get return null, and this line then throws.
        notifyDaoConfig = daoConfigMap.get(NotifyDao.class).clone();
        notifyDaoConfig.initIdentityScope(type);

        notifyDao = new NotifyDao(notifyDaoConfig, this);
        registerDao(Notify.class, notifyDao);
    }

    public void clear() {
        // Empties the cached Notify objects, so later loads build fresh objects instead of
        // returning cached ones.
        notifyDaoConfig.clearIdentityScope();

    }

    /**
     * @see Notify
     */
    public NotifyDao getNotifyDao() {
        return notifyDao;
    }

}

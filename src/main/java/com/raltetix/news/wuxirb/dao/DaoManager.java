/*
 * Keeps one lazily created wrapper around the session's ContentReadBeanDao that records and checks
 * read content ids. App.getDaoSession() must be ready before the first getInstance call.
 */
package com.raltetix.news.wuxirb.dao;

import android.text.TextUtils;

import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentReadBean;

public class DaoManager {
    private ContentReadBeanDao mReadBeanDao;

    private DaoManager() {
        mReadBeanDao = App.getDaoSession().getContentReadBeanDao();
    }

    public static DaoManager getInstance() {
        return Instance.manager;
    }

    /**
     * 插入已读历史
     */
    public void insertReadBeanDao(String contentId) {
        // Null or empty ids are ignored, so no blank row is stored.
        if (TextUtils.isEmpty(contentId))
            return;
        ContentReadBean readBean = new ContentReadBean();
        readBean.setContentId(contentId);
        mReadBeanDao.insertOrReplaceInTx(readBean);
    }

    /**
     * 查询是否已读过此新闻
     */
    public boolean isExist(String contentId) {
        // The unique CONTENT_ID index keeps this count at 0 or 1.
        if (mReadBeanDao.queryBuilder()
                .where(ContentReadBeanDao.Properties.ContentId.eq(contentId))
                .count()>0){
            return true;
        }else {
            return false;
        }
    }


    /**
     * 单例
     *
     */
    private static class Instance {
        /**
         * Class initialization creates the manager once, on first use, without explicit locking.
         */
        private final static DaoManager manager = new DaoManager();
    }
}

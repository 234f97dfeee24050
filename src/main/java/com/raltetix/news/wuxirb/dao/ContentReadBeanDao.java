/*
 * Maps ContentReadBean objects to the CONTENT_READ_BEAN SQLite table for greenDAO. createTable and
 * dropTable manage the schema, the bindValues overloads write an entity into a statement, and
 * readKey and readEntity rebuild it from a cursor row. The SQL, the statement parameter indexes,
 * the cursor offsets and Properties all share one column order (0 = _id, 1 = CONTENT_ID), so they
 * must change together.
 */
package com.raltetix.news.wuxirb.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raltetix.news.wuxirb.mvp.model.bean.ContentReadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ContentReadBeanDao extends AbstractDao<ContentReadBean, Long> {
    public static final String TABLENAME = "CONTENT_READ_BEAN";

    public ContentReadBeanDao(DaoConfig config) {
        super(config);
    }

    public ContentReadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY, so SQLite assigns a new row id when the bound value is
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTENT_READ_BEAN\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT_ID\" TEXT NOT NULL );"); // 1: contentId
        // The unique index allows only one row per CONTENT_ID, so an insert-or-replace with a
        // known content id replaces that row instead of adding another.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CONTENT_READ_BEAN_CONTENT_ID"
                + " ON \"CONTENT_READ_BEAN\" (\"CONTENT_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "")
                + "\"CONTENT_READ_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContentReadBean entity) {
        // Statements are reused, so without clearing, an entity with a null id would carry the
        // previous entity's id in parameter 1.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The content id must not be null, because the column is NOT NULL.
        stmt.bindString(2, entity.getContentId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContentReadBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContentId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ContentReadBean readEntity(Cursor cursor, int offset) {
        // Reads _id at offset and CONTENT_ID at offset + 1, so the caller decides where this
        // entity's columns start in the row.
        ContentReadBean entity = new ContentReadBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContentReadBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setContentId(cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(ContentReadBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so hasKey is true after the
        // first insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContentReadBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContentReadBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContentId = new Property(1, String.class, "contentId", false, "CONTENT_ID");
    }
}

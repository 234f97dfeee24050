/*
 * Maps Notify objects to rows of the seven-column NOTIFY table for greenDAO. Each Property ordinal
 * in Properties must match the column order in createTable, the 1-based bind positions in both
 * bindValues overloads (ordinal + 1), and the cursor positions in readEntity (offset + ordinal).
 * Inserting with a null id lets SQLite pick the row id, which updateKeyAfterInsert copies back
 * into the entity.
 */
package mobile.dravator.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class NotifyDao extends AbstractDao<Notify, Long> {

    public static final String TABLENAME = "NOTIFY";

    /**
     * Properties of entity Notify.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, marked as primary key with the "true" flag, and stored in the "_id" column
         * rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PushType = new Property(1, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property PushContent = new Property(2, String.class, "pushContent", false, "PUSH_CONTENT");
        public final static Property QuestionId = new Property(3, long.class, "questionId", false, "QUESTION_ID");
        public final static Property AnswerId = new Property(4, long.class, "answerId", false, "ANSWER_ID");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property ReadState = new Property(6, int.class, "readState", false, "READ_STATE");
    }


    public NotifyDao(DaoConfig config) {
        super(config);
    }

    public NotifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true and the table already exists, the statement does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backed by primitive fields are NOT NULL. The String-backed PUSH_CONTENT and
        // PHONE columns may hold NULL, matching the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 1: pushType
                "\"PUSH_CONTENT\" TEXT," + // 2: pushContent
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 3: questionId
                "\"ANSWER_ID\" INTEGER NOT NULL ," + // 4: answerId
                "\"PHONE\" TEXT," + // 5: phone
                "\"READ_STATE\" INTEGER NOT NULL );"); // 6: readState
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Notify entity) {
        // The statement is reused across rows, and null fields below are left unbound. Clearing
        // first makes those fields NULL. For example, an entity with phone null written after one
        // with phone "x" stores NULL, not "x".
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, which makes the INTEGER PRIMARY KEY column take a
        // new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind position is the Property ordinal plus one: pushType has ordinal 1, so it binds at
        // 2.
        stmt.bindLong(2, entity.getPushType());
 
        String pushContent = entity.getPushContent();
        if (pushContent != null) {
            stmt.bindString(3, pushContent);
        }
        stmt.bindLong(4, entity.getQuestionId());
        stmt.bindLong(5, entity.getAnswerId());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
        stmt.bindLong(7, entity.getReadState());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Notify entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement. Both must
        // change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPushType());
 
        String pushContent = entity.getPushContent();
        if (pushContent != null) {
            stmt.bindString(3, pushContent);
        }
        stmt.bindLong(4, entity.getQuestionId());
        stmt.bindLong(5, entity.getAnswerId());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
        stmt.bindLong(7, entity.getReadState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor, so the id is read at
        // offset + 0. A NULL id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * @inheritdoc
     */
    @Override
    public Notify readEntity(Cursor cursor, int offset) {
        // Primitive fields are read without a null check because their columns are NOT NULL.
        // String fields and the id map a SQL NULL to null.
        Notify entity = new Notify( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // pushType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pushContent
            cursor.getLong(offset + 3), // questionId
            cursor.getLong(offset + 4), // answerId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.getInt(offset + 6) // readState
        );
        return entity;
    }
     
    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Notify entity, int offset) {
        // Refreshes an existing object in place, using the same column positions as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPushType(cursor.getInt(offset + 1));
        entity.setPushContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionId(cursor.getLong(offset + 3));
        entity.setAnswerId(cursor.getLong(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReadState(cursor.getInt(offset + 6));
     }
    
    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Notify entity, long rowId) {
        // The _id column is an INTEGER PRIMARY KEY, so the insert's row id is the new key. It is
        // stored on the entity and also returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Notify entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Notify entity) {
        // There is no null check here, so a null entity throws NullPointerException, unlike
        // getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh and update existing Notify objects in place.
        return true;
    }
    
}

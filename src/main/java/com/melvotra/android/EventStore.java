/*
 * Stores JSON records in a local SQLite database with two tables of identical shape, each row
 * holding the JSON text, a creation time and a token. Callers insert rows, fetch the oldest as a
 * batch, then delete up to the batch's last id, or delete by age or by token. Every operation
 * opens the database through the shared helper and closes it again in finally. Any SQLiteException
 * while writing or deleting deletes the whole database file, so the next open recreates it empty.
 * getInstance keeps one store per application context.
 */
package com.melvotra.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.melvotra.android.util.AppLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventStore {

    /**
     * Names the two tables; getTableName is spliced directly into the SQL text of every query.
     */
    public enum Table {
        EVENTS("events"),
        APM("apm");

        private final String name;

        Table(String name) {
            this.name = name;
        }

        public String getTableName() {
            return name;
        }
    }

    /**
     * Negative codes that insert returns in place of a row count, which is never below zero.
     */
    public static final int RESULT_ERROR = -1;
    public static final int RESULT_NO_SPACE = -2;
    public static final int RESULT_UNKNOWN = -3;
    public static final String DATA_COLUMN = "data";
    public static final String CREATED_AT_COLUMN = "created_at";
    public static final String TOKEN_COLUMN = "token";
    private static final String DB_NAME = "appinsight";
    private static final int DB_VERSION = 6;
    /**
     * Keyed by the application context, so every Activity or Service of one app shares the same
     * store; access is guarded by synchronizing on the map itself.
     */
    private static final Map<Context, EventStore> INSTANCES = new HashMap<Context, EventStore>();
    private final DatabaseHelper helper;

    public EventStore(Context context) {
        this(context, DB_NAME);
    }

    public EventStore(Context context, String dbName) {
        helper = new DatabaseHelper(context, dbName);
    }


    public static EventStore getInstance(Context context) {
        synchronized (INSTANCES) {
            context = context.getApplicationContext();
            if (!INSTANCES.containsKey(context)) {
                EventStore instance = new EventStore(context);
                INSTANCES.put(context, instance);
                return instance;
            }
            return INSTANCES.get(context);
        }
    }

    /**
     * Returns the number of rows now stored for the token, or RESULT_NO_SPACE or RESULT_ERROR; for
     * example, two earlier rows for token "t" give 3.
     */
    public int insert(JSONObject record, String token, Table table) {
        if (!hasSpaceAvailable()) {
            AppLog.debug("There is not enough space left on the device to store AppInsight data, so data was discarded");
            return RESULT_NO_SPACE;
        }

        final String tableName = table.getTableName();
        Cursor cursor = null;
        try {
            final SQLiteDatabase appInsightDb = helper.getWritableDatabase();
            final ContentValues cv = new ContentValues();
            cv.put(DATA_COLUMN, record.toString());
            cv.put(CREATED_AT_COLUMN, System.currentTimeMillis());
            cv.put(TOKEN_COLUMN, token);
            // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so a
            // rejected row still reaches the count below.
            appInsightDb.insert(tableName, null, cv);

            String queryToCheckTable = "SELECT COUNT(*) FROM " + tableName +
                    " WHERE " + TOKEN_COLUMN + "=?";

            StringBuffer queryToCheckTableBuffer = new StringBuffer().append(queryToCheckTable);

            cursor = appInsightDb.rawQuery(queryToCheckTableBuffer.toString(), new String[]{String.valueOf(token)});
            cursor.moveToFirst();

            // The count is read before finally closes the cursor and the helper.
            return cursor.getInt(0);
        } catch (final SQLiteException e) {
            AppLog.debug("Could not add AppInsight data to table " + tableName + ". Re-initializing database.", e);

            if (cursor != null) {
                cursor.close();
                cursor = null;
            }

            // Recovery is by deletion: all stored rows in both tables are lost, and the next call
            // recreates the schema through onCreate.
            helper.removeDatabaseFile();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Closing after each call means the next operation reopens the database file.
            helper.close();
        }

        return RESULT_ERROR;
    }

    /**
     * Removes the token's rows whose _id is at most lastId, such as the id that
     * fetchRecordsByToken returns as its first element.
     */
    public void deleteSentRecords(String lastId, Table table, String token) {
        final String tableName = table.getTableName();
        try {
            final SQLiteDatabase appInsightDb = helper.getWritableDatabase();
            StringBuffer queryToDeletePrevData = new StringBuffer();
            queryToDeletePrevData.append(BaseColumns._ID + " <= " + lastId + " AND token = ?");
            appInsightDb.delete(tableName, queryToDeletePrevData.toString(), new String[]{String.valueOf(token)});
        } catch (final SQLiteException e) {
            AppLog.debug("Could not clean sent AppInsight records from " + tableName + ". Re-initializing database.", e);
            helper.removeDatabaseFile();
        } finally {
            helper.close();
        }
    }

    /**
     * Removes every row created at or before the cutoff, in epoch milliseconds, whatever its
     * token.
     */
    public void deleteExpiredRecords(final long timeCutOffInMillis, Table table) {
        final String tableName = table.getTableName();
        try {
            final SQLiteDatabase appInsightDb = helper.getWritableDatabase();
            appInsightDb.delete(tableName, CREATED_AT_COLUMN + " <= " + timeCutOffInMillis, null);
        } catch (final SQLiteException e) {
            AppLog.debug("Could not clean timed-out AppInsight records from " + tableName + ". Re-initializing database.", e);
            helper.removeDatabaseFile();
        } finally {
            helper.close();
        }
    }

    /**
     * Removes every row with the token; a failure resets the database like the other deletes.
     */
    public void deleteByToken(Table table, final String token) {
        final String tableName = table.getTableName();
        try {
            final SQLiteDatabase appInsightDb = helper.getWritableDatabase();
            appInsightDb.delete(tableName, "token = ?", new String[]{String.valueOf(token)});
        } catch (final SQLiteException e) {
            AppLog.debug("Could not clean timed-out AppInsight records from " + tableName + ". Re-initializing database.", e);
            helper.removeDatabaseFile();
        } finally {
            helper.close();
        }
    }

    private void deleteAutomaticRecords(Table table, final String token) {
        final String tableName = table.getTableName();
        try {
            final SQLiteDatabase appInsightDb = helper.getWritableDatabase();
            appInsightDb.delete(tableName, "token = ?", new String[]{String.valueOf(token)});
        } catch (final SQLiteException e) {
            AppLog.debug("Could not clean automatic AppInsight records from " + tableName + ". Re-initializing database.", e);
            helper.removeDatabaseFile();
        } finally {
            helper.close();
        }
    }

    /**
     * Closes and deletes the file; the next open recreates empty tables.
     */
    public void resetDatabase() {
        helper.removeDatabaseFile();
    }

    /**
     * Returns null when no row parses or on a database error; otherwise [id of the last row in the
     * batch, JSON array of the parsed rows, total row count for the token]. Rows are taken oldest
     * first by created_at, at most 200, so with 350 rows the array holds up to 200 while the count
     * is "350".
     */
    public String[] fetchRecordsByToken(Table table, String token) {
        final String tableName = table.getTableName();
        final SQLiteDatabase appInsightDb = helper.getReadableDatabase();
        Cursor cur = null;
        Cursor countCursor = null;
        String[] ret = null;
        String count = null;
        try {
            StringBuffer queryToFetchEvents = new StringBuffer();

            queryToFetchEvents.append("SELECT * FROM " + tableName + " WHERE token = ? ");
            StringBuffer queryToCountEvents = new StringBuffer();
            queryToCountEvents.append("SELECT COUNT(*) FROM " + tableName + " WHERE token = ? ");

            queryToFetchEvents.append("ORDER BY " + CREATED_AT_COLUMN + " ASC " + "LIMIT " + 200);

            cur = appInsightDb.rawQuery(queryToFetchEvents.toString(), new String[]{String.valueOf(token)});
            countCursor = appInsightDb.rawQuery(queryToCountEvents.toString(), new String[]{String.valueOf(token)});

            countCursor.moveToFirst();
            count = String.valueOf(countCursor.getInt(0));

            JSONArray arr = new JSONArray();
            String lastId = null;

            while (cur.moveToNext()) {
                // isLast leaves lastId at the final row's id, even when that row's data fails to
                // parse.
                if (cur.isLast()) {
                    lastId = cur.getString(cur.getColumnIndex("_id"));
                }

                try {
                    JSONObject j = new JSONObject(cur.getString(cur.getColumnIndex("data")));
                    arr.put(j);
                } catch (JSONException e) {
                    // Ignore this object
                }
            }

            // Both conditions must hold; a batch with no parseable rows returns null, the same as
            // an empty table.
            if (arr.length() > 0 && lastId != null) {
                ret = new String[3];
                ret[0] = lastId;
                ret[1] = arr.toString();
                ret[2] = count;
            }
        } catch (final SQLiteException e) {
            // Read errors only log and return null; unlike writes, they leave the database file in
            // place.
            AppLog.debug("Could not pull records for AppInsight out of database " + tableName + ". Waiting to send.", e);
            ret = null;
        } finally {
            helper.close();
            if (null != cur) {
                cur.close();
            }

            if (null != countCursor) {
                countCursor.close();
            }
        }

        return ret;
    }

    /**
     * Same result shape as fetchRecordsByToken, but across all tokens, with at most 50 rows, and
     * the count covers the whole table.
     */
    public String[] fetchRecords(Table table) {
        final String tableName = table.getTableName();
        final SQLiteDatabase appInsightDb = helper.getReadableDatabase();
        Cursor cur = null;
        Cursor countCursor = null;
        String[] ret = null;
        String count = null;
        try {
            StringBuffer queryToFetchEvents = new StringBuffer();
            queryToFetchEvents.append("SELECT * FROM " + tableName + " ");
            StringBuffer queryToCountEvents = new StringBuffer();
            queryToCountEvents.append("SELECT COUNT(*) FROM " + tableName);

            queryToFetchEvents.append("ORDER BY " + CREATED_AT_COLUMN + " ASC " + "LIMIT 50");

            cur = appInsightDb.rawQuery(queryToFetchEvents.toString(), null);
            countCursor = appInsightDb.rawQuery(queryToCountEvents.toString(), null);

            countCursor.moveToFirst();
            count = String.valueOf(countCursor.getInt(0));

            JSONArray arr = new JSONArray();
            String lastId = null;

            while (cur.moveToNext()) {
                if (cur.isLast()) {
                    lastId = cur.getString(cur.getColumnIndex("_id"));
                }

                try {
                    JSONObject j = new JSONObject(cur.getString(cur.getColumnIndex("data")));
                    arr.put(j);
                } catch (JSONException e) {
                    // Ignore this object
                }
            }

            if (arr.length() > 0 && lastId != null) {
                ret = new String[3];
                ret[0] = lastId;
                ret[1] = arr.toString();
                ret[2] = count;
            }
        } catch (final SQLiteException e) {
            AppLog.debug("Could not pull records for AppInsight out of database " + tableName + ". Waiting to send.", e);
            ret = null;
        } finally {
            helper.close();
            if (null != cur) {
                cur.close();
            }

            if (null != countCursor) {
                countCursor.close();
            }
        }

        return ret;
    }

    public File getDatabaseFile() {
        return helper.databaseFile;
    }

    /**
     * Protected so a subclass can replace the storage check.
     */
    protected boolean hasSpaceAvailable() {
        return helper.hasEnoughSpace();
    }

    /**
     * Both tables share this schema; token defaults to an empty string, and with AUTOINCREMENT
     * each _id is larger than any earlier one and never reused.
     */
    private static final String CREATE_EVENTS_TABLE =
            "CREATE TABLE " + Table.EVENTS.getTableName() +
                    " (" +
                    BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    DATA_COLUMN + " STRING NOT NULL, " +
                    CREATED_AT_COLUMN + " INTEGER NOT NULL, " +
                    TOKEN_COLUMN + " STRING NOT NULL DEFAULT ''" +
                    ")";

    private static final String CREATE_APM_TABLE =
            "CREATE TABLE " + Table.APM.getTableName() +
                    " (" +
                    BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    DATA_COLUMN + " STRING NOT NULL, " +
                    CREATED_AT_COLUMN + " INTEGER NOT NULL, " +
                    TOKEN_COLUMN + " STRING NOT NULL DEFAULT ''" +
                    ")";

    /**
     * Indexes created_at, which the ordered fetches and the age-based delete both filter or sort
     * on.
     */
    private static final String CREATE_EVENTS_INDEX =
            "CREATE INDEX IF NOT EXISTS time_idx ON " + Table.EVENTS.getTableName() +
                    " (" + CREATED_AT_COLUMN + ");";

    private static final String CREATE_APM_INDEX =
            "CREATE INDEX IF NOT EXISTS time_idx ON " + Table.APM.getTableName() +
                    " (" + CREATED_AT_COLUMN + ");";

    /**
     * Keeps the file path for the database name so the store can measure and delete the file
     * directly.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        private final File databaseFile;

        DatabaseHelper(Context context, String dbName) {
            super(context, dbName, null, DB_VERSION);
            databaseFile = context.getDatabasePath(dbName);
        }

        public void removeDatabaseFile() {
            // Closing first releases open handles before the file is removed.
            close();
            databaseFile.delete();
        }

        /**
         * Runs when no database file exists, including after removeDatabaseFile.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            AppLog.debug("Creating a new events DB");
            db.execSQL(CREATE_EVENTS_TABLE);
            db.execSQL(CREATE_APM_TABLE);
            db.execSQL(CREATE_EVENTS_INDEX);
            db.execSQL(CREATE_APM_INDEX);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AppLog.debug("Upgrading app, replacing events DB");
            db.execSQL("DROP TABLE IF EXISTS " + Table.EVENTS.getTableName());
            db.execSQL("DROP TABLE IF EXISTS " + Table.APM.getTableName());
            db.execSQL(CREATE_EVENTS_TABLE);
            db.execSQL(CREATE_APM_TABLE);
            db.execSQL(CREATE_EVENTS_INDEX);
            db.execSQL(CREATE_APM_INDEX);
        }


        /**
         * With no file yet there is nothing to measure, so writing is allowed. Otherwise the
         * larger of the volume's usable space and the configured maximum must be at least the
         * file's size; for example, 2 MB usable, a 10 MB maximum and a 6 MB file give true.
         */
        public boolean hasEnoughSpace() {
            if (databaseFile.exists()) {
                return Math.max(databaseFile.getUsableSpace(),
                        SdkConfig.getInstance().getMaxStorageBytes()) >= databaseFile.length();
            }
            return true;
        }
    }

}

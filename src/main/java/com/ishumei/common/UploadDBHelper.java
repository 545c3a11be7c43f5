/*
 * Keeps a local SQLite queue of pending uploads, each row holding a data payload and a target URL
 * under an autoincrement id. One writable connection is opened lazily and shared by queries,
 * counts, inserts and deletes. Inserts and deletes each run in their own transaction, synchronized
 * on the helper. Database failures are logged and turned into a null cursor, an empty list or -1
 * rather than thrown.
 */
package com.ishumei.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ishumei.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UploadDBHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    public UploadDBHelper(Context context) {
        super(context, "tracker.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // IF NOT EXISTS keeps this harmless when the table already exists; a failure is only
            // logged, so later queries fail and return their sentinel values.
            db.execSQL("CREATE TABLE IF NOT EXISTS upload_checker(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "upload_data VARCHAR(100000)," +
                    "upload_url VARCHAR(1000))");
        } catch (SQLException e) {
            LogUtils.e("UploadDBHelper",
                    "fail to create table: upload_checker:\n" + Log.getStackTraceString(e));
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private SQLiteDatabase getWritableDb() {
        // Opens the connection on first use and caches it; the second null check inside the lock
        // means two threads racing on the first call open it only once.
        if (this.db == null) {
            synchronized (this) {
                if (this.db == null) {
                    this.db = getWritableDatabase();
                }
            }
        }
        return this.db;
    }

    private Cursor queryUploads(String[] projection, String selection, String[] selectionArgs,
                                String sortOrder, String limit) {
        Cursor cursor = null;
        try {
            cursor = getWritableDb()
                    .query("upload_checker", projection, selection, selectionArgs,
                            null, null, sortOrder, limit);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        // Null when the query threw, so callers must check before reading.
        return cursor;
    }

    final long countEntries(String selection, String[] selectionArgs) {
        // A null selection counts every row; -1 means the count failed, which is distinct from an
        // empty table's 0.
        long num = -1L;
        try {
            num = DatabaseUtils
                    .queryNumEntries(getWritableDb(), "upload_checker", selection, selectionArgs);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return num;
    }

    final synchronized long insert(ContentValues values) {
        long rowId = -1L;
        try {
            getWritableDb().beginTransaction();
            rowId = getWritableDb().insert("upload_checker", null, values);
            // Reached only if insert did not throw; otherwise endTransaction in finally rolls the
            // insert back, and rowId stays -1 then and when insert itself reports failure.
            getWritableDb().setTransactionSuccessful();
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            try {
                getWritableDb().endTransaction();
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return rowId;
    }

    private synchronized int deleteRows(String whereClause, String[] whereArgs) {
        // Holds the count of deleted rows despite its name: 0 when nothing matched, -1 on an
        // exception.
        int rowId = -1;
        try {
            getWritableDb().beginTransaction();
            rowId = getWritableDb().delete("upload_checker", whereClause, whereArgs);
            getWritableDb().setTransactionSuccessful();
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            try {
                getWritableDb().endTransaction();
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return rowId;
    }

    public final void deleteById(int id) {
        // An id of 42 becomes the bound argument "42", so at most one row goes, since id is the
        // primary key.
        deleteRows("id = ?", new String[]{"" + id});
    }

    // The argument is passed to the query as its row limit.
    public final List<UploadEntity> loadById(int id) {
        Cursor cursor = queryUploads(null, null, null, null, "" + id);
        if (cursor == null) {
            return Collections.emptyList();
        }
        List<UploadEntity> entities = new ArrayList<>();
        // With no projection the columns come in table order, so indexes 0, 1 and 2 are id,
        // upload_data and upload_url; with no sort order, loadById(3) yields up to three rows in
        // whatever order SQLite returns.
        while (cursor.moveToNext()) {
            int id0 = cursor.getInt(0);
            String data = cursor.getString(1);
            String url = cursor.getString(2);
            entities.add(new UploadEntity(id0, data, url));
        }
        try {
            cursor.close();
        } catch (Exception ignored) {
        }
        return entities;
    }

    public static class UploadEntity {
        int id;
        String data;
        String url;

        public UploadEntity(int id, String data, String url) {
            this.id = id;
            this.data = data;
            this.url = url;
        }
    }
}

package app.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the recorded push traffic: one row a message, in the table "traffic". lock
 * guards opening it and writing batches to it.
 */
final class TrafficDbHelper extends SQLiteOpenHelper {
    static final Object lock = new Object();

    private static final String NAME = "traffic.db";
    private static final int VERSION = 1;

    TrafficDbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE traffic (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT,"
                + " message_ts LONG DEFAULT 0, network_type INT DEFAULT -1, bytes LONG DEFAULT 0,"
                + " rcv INT DEFAULT 0, imsi TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

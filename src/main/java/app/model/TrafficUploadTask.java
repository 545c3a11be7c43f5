/*
 * Timer task that drains TrafficStats.pending and writes each record as a row in the "traffic"
 * table. All rows go in one transaction, and the shared database helper is created on first use.
 */
package app.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

final class TrafficUploadTask extends TimerHelper.TimerTask2 {
    final Context context;

    TrafficUploadTask(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onTimeout() {
        List<TrafficStats.TrafficRecord> records;
        synchronized (TrafficStats.lock) {
            // Copy and clear happen under the same lock used by record. A record arriving during
            // the inserts then starts a new batch and schedules its own task.
            records = new ArrayList<TrafficStats.TrafficRecord>(TrafficStats.pending);
            TrafficStats.pending.clear();
        }
        try {
            // Serializes helper creation and writes across upload tasks.
            synchronized (TrafficDbHelper.lock) {
                if (TrafficStats.dbHelper == null) {
                    TrafficStats.dbHelper = new TrafficDbHelper(this.context);
                }

                SQLiteDatabase db = TrafficStats.dbHelper.getWritableDatabase();
                db.beginTransaction();
                try {
                    for (TrafficStats.TrafficRecord record : records) {
                        ContentValues values = new ContentValues();
                        values.put("package_name", record.packageName);
                        values.put("message_ts", Long.valueOf(record.timestamp));
                        values.put("network_type", Integer.valueOf(record.networkType));
                        values.put("bytes", Long.valueOf(record.bytes));
                        values.put("rcv", Integer.valueOf(record.direction));
                        values.put("imsi", record.imsi);
                        db.insert("traffic", null, values);
                    }

                    // If the loop throws, the transaction is never marked successful, and
                    // endTransaction rolls back every row of the batch.
                    db.setTransactionSuccessful();
                }
                finally {
                    db.endTransaction();
                }
            }
        }
        catch (SQLiteException e) {
            // Database errors are logged, not thrown, so the timer callback returns normally.
            LogUtils2.report(e);
        }
    }
}

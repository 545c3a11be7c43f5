package io.requery.android.database.sqlite;

/** Stand-in for the requery sqlite-android (not served by a registry): only what the app calls. */
public class SQLiteOpenHelper {

}

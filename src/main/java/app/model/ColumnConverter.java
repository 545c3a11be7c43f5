/*
 * Converter between a typed value and a database row: it writes into ContentValues and reads from
 * a cursor index. getTypeName gives null unless a subclass overrides it.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

public abstract class ColumnConverter<T> {
    public abstract void putValue(T value, ContentValues values);

    public abstract T readValue(Cursor cursor, int index);


    public String getTypeName(TableInfo tableInfo) {
        return null;
    }
}

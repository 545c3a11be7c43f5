/*
 * String-valued comparable column that writes its value into ContentValues under the column name.
 * A non-String value fails the cast.
 */
package app.model;

import android.content.ContentValues;

public abstract class StringColumn<T> extends ComparableColumn {

    public StringColumn(String name) {
        super(name);
    }

    @Override
    protected final void putValue(ContentValues values, Object obj) {
        String string = (String) obj;
        BaseRecord.putString(values, this.NAME, string);
    }
}

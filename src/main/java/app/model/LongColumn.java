/*
 * Long-valued comparable column that writes its value into ContentValues under the column name. A
 * non-Long value fails the cast.
 */
package app.model;

import android.content.ContentValues;

public abstract class LongColumn<T> extends ComparableColumn {

    public LongColumn(String name) {
        super(name);
    }

    @Override
    protected final void putValue(ContentValues values, Object obj) {
        Long l = (Long) obj;
        BaseRecord.putLong(values, this.NAME, l);
    }
}

/*
 * Maps a Boolean column to SQL as "1" or "0" and stores it in ContentValues through BaseRecord.
 */
package app.model;

import android.content.ContentValues;

public abstract class BooleanColumn<T> extends ComparableColumn<T, Boolean> {

	public BooleanColumn(String name) {

		super(name);
	}

	public final String toSqlValue(Boolean value) {

		// Unboxing a null value here throws NullPointerException.
		return value ? "1" : "0";
	}

	protected final void putValue(ContentValues values, Boolean value) {

		BaseRecord.putBoolean(values, this.NAME, value);
	}
}

package app.model;

import android.content.ContentValues;

public abstract class Column<T, C> {

	public final String NAME;
	/** The column's name as the queries order by it; the same as NAME. */
	public final String name;

	public Column(String name) {

		this.NAME = name;
		this.name = name;
	}

	public String toString() {

		return this.NAME;
	}

	/**
	 * Writable columns must override this; the base version throws IllegalStateException.
	 */
	protected void putValue(ContentValues values, C value) {

		throw new IllegalStateException("");
	}

	protected abstract void set(T entity, C value);

	protected abstract C get(T entity);
}

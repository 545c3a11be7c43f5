package app.model;

import android.text.TextUtils;

/**
 * A row selection of the local store: the rows whose column holds the value.
 */
public final class EqualsCondition<T, C> {

    public final Column<T, C> column;
    public final C value;

    public EqualsCondition(Column<T, C> column, C value) {
        this.column = column;
        this.value = value;
    }

    /** Whether the row's column holds the value. */
    public final boolean matches(T row) {
        C held = column.get(row);
        return held == null ? value == null : held.equals(value) || TextUtils.equals(String.valueOf(held), String.valueOf(value));
    }
}

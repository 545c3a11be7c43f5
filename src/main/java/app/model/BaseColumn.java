/*
 * Base column whose SQL argument text is the value's toString, so a null value throws
 * NullPointerException.
 */
package app.model;

public abstract class BaseColumn<T, C> extends Column<T, C> {

    public BaseColumn(String name) {
        super(name);
    }

    public String toSqlValue(C value) {
        return value.toString();
    }
}

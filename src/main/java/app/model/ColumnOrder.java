/*
 * Comparator that also builds criteria relative to a pivot entity, and supplies SQL ORDER BY text
 * and its column.
 */
package app.model;

import java.util.Comparator;

public abstract class ColumnOrder<T> implements Comparator<T> {

    public abstract Criterion<T> lessOrEqual(T obj);

    public abstract Criterion<T> equalTo(T obj);

    public abstract Criterion<T> lessThan(T obj);

    public abstract String getSqlDescOrder();


    public abstract Column getColumn();

}

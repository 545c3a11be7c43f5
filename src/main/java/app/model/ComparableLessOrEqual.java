/*
 * Criterion that keeps entities whose column value is at most a fixed comparable value. For
 * example, a value of 18 keeps 3 and 18 and emits NAME <= ? with argument 18.
 */
package app.model;

public final class ComparableLessOrEqual extends Criterion {
    final ComparableColumn column;
    final Comparable value;

    public ComparableLessOrEqual(ComparableColumn column, Comparable value) {
        super();
        this.column = column;
        this.value = value;
    }


    @Override
    public final boolean filter(Object entity) {
        return ((Comparable) this.column.get(entity)).compareTo(this.value) <= 0;
    }

    @Override
    public final WhereClause toSql() {
        return new WhereClause(this.column.NAME + " <= ?", new String[]{this.column.toSqlValue(this.value)});
    }

}

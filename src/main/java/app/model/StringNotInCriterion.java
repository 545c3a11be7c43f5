/*
 * Criterion that keeps entities whose string column is not among a list of values. The values are
 * written into the SQL as quoted literals.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class StringNotInCriterion extends Criterion {
    final StringColumn column;
    final List values;

    public StringNotInCriterion(StringColumn column, List values) {
        super();
        this.column = column;
        this.values = values;
    }

    @Override
    public final boolean filter(Object entity) {
        String value = (String) this.column.get(entity);
        // A null column value passes unless the list itself contains null.
        return !this.values.contains(value);
    }

    @Override
    public final WhereClause toSql() {
        if (this.values.size() == 0) {
            // An empty list excludes nothing in memory, so the SQL side returns the empty clause
            // and adds no restriction.
            return WhereClause.EMPTY;
        }
        // single quotes are doubled so each value stays one SQL string literal
        List<String> quotedValues = new ArrayList<>(this.values.size());
        for (Object item : this.values) {
            quotedValues.add(item == null ? null : item.toString().replace("'", "''"));
        }
        // Example: values x and y on column tag give tag NOT IN ('x', 'y') with no selection
        // arguments.
        return new WhereClause(this.values.size() == 0 ? "" : this.column.NAME + " NOT IN ('" + CollectionUtils.joinToString(quotedValues, "', '") + "')", null);
    }

}

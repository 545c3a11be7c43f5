/*
 * Criterion that keeps entities whose string column equals one of a list of values. The values are
 * written into the SQL as quoted literals rather than bound as arguments.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class StringInCriterion extends Criterion {
    final StringColumn column;
    final List values;

    public StringInCriterion(StringColumn column, List values) {
        super();
        this.column = column;
        this.values = values;
    }

    @Override
    public final boolean filter(Object entity) {
        String value = (String) this.column.get(entity);
        // A null column value matches only if the list itself contains null.
        return this.values.contains(value);
    }

    @Override
    public final WhereClause toSql() {
        // An empty list matches nothing in memory, because contains is false, so the SQL side
        // returns the always-false clause to agree.
        if (this.values.size() == 0) {
            return WhereClause.FALSE;
        }
        // single quotes are doubled so each value stays one SQL string literal
        List<String> quotedValues = new ArrayList<>(this.values.size());
        for (Object item : this.values) {
            quotedValues.add(item == null ? null : item.toString().replace("'", "''"));
        }
        // Example: values a and O'Neil on column name give name IN ('a', 'O''Neil') with no
        // selection arguments.
        return new WhereClause(this.values.size() == 0 ? "" : this.column.NAME + " IN ('" + CollectionUtils.joinToString(quotedValues, "', '") + "')", null);
    }


}

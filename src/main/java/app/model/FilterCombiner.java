/*
 * Abstract criterion over K that is paired with records of type V. It exposes a column name, table
 * info for V, a source filter, a sort column, a match test that takes a K and a V together, and
 * SQL order text built from an ordering and flags.
 */
package app.model;

public abstract class FilterCombiner<K, V extends BaseRecord> extends Criterion<K> {
    public static <T extends BaseRecord, M extends BaseRecord> FilterCombiner<T, M> combine(FilterCombiner<T, M> sqlContext, Criterion<T> conditions) {
        Criterion[] variableArray = new Criterion[]{sqlContext.getSourceFilter(), conditions};
        new AndCriterion(variableArray);
        return sqlContext;
    }


    public abstract String getColumnName();

    public abstract TableInfo getValueType();

    public abstract Criterion<K> getSourceFilter();

    public abstract StringColumn getColumnSort();

    public abstract boolean matches(K variables_context, V sqlContext);

    public abstract String getSqlOrder(ColumnOrder<K> orderVariables, int flags);
}

/*
 * Criterion that keeps entities whose column value differs from a fixed value, the negation of the
 * equal criteria.
 */
package app.model;

public final class BaseColumnNotEqualCriterion extends Criterion {
    final BaseColumn column;
    final Object value;

    public BaseColumnNotEqualCriterion(BaseColumn column, Object value) {
        super();
        this.column = column;
        this.value = value;
    }


    @Override
    public final boolean filter(Object inContext) {
        return !BaseMessage.equals2(this.column.get(inContext), this.value);
    }

    @Override
    public final WhereClause toSql() {
        // Example: value 5 on column age yields the selection age != ? and the arguments [5].
        return new WhereClause(this.column.NAME + " != ?", new String[]{this.column.toSqlValue(this.value)});
    }

}

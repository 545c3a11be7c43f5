/*
 * Criterion that matches entities whose column value equals a fixed value, tested in memory by
 * BaseMessage.equals2.
 */
package app.model;

public final class BaseColumnEqualLiteralCriterion extends Criterion {
    final BaseColumn column;
    final Object value;

    public BaseColumnEqualLiteralCriterion(BaseColumn column, Object value) {
        super();
        this.column = column;
        this.value = value;
    }


    @Override
    public final boolean filter(Object inContext) {
        return BaseMessage.equals2(this.column.get(inContext), this.value);
    }

    @Override
    public final WhereClause toSql() {
        // The value is bound as a ? argument through the column's toSqlValue and is not written
        // into the SQL text.
        return new WhereClause(this.column.NAME + " = ?", new String[]{this.column.toSqlValue(this.value)});
    }

}

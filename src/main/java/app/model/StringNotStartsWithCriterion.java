package app.model;

public final class StringNotStartsWithCriterion extends Criterion {
    final StringColumn column;
    final String prefix;

    public StringNotStartsWithCriterion(StringColumn column, String prefix) {
        super();
        this.column = column;
        this.prefix = prefix;
    }

    @Override
    public final boolean filter(Object entity) {
        String value = (String) this.column.get(entity);
        // A null column value counts as a match in memory.
        return value == null || !value.startsWith(this.prefix);
    }

    @Override
    public final WhereClause toSql() {
        // The leading characters of the value are compared with the prefix, which is bound as an argument.
        return new WhereClause("substr(" + this.column.NAME + ", 1, length(?)) <> ?", new String[]{this.prefix, this.prefix});
    }


}

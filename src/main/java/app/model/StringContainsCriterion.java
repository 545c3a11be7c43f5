/*
 * Criterion that keeps entities whose string column contains a substring. A null column value
 * never matches.
 */
package app.model;

public final class StringContainsCriterion extends Criterion {
    final StringColumn column;
    final String substring;

    public StringContainsCriterion(StringColumn column, String substring) {
        super();
        this.column = column;
        this.substring = substring;
    }

    @Override
    public final boolean filter(Object entity) {
        String value = (String) this.column.get(entity);
        return value != null && value.contains(this.substring);
    }

    @Override
    public final WhereClause toSql() {
        // Backslash is escaped first, so the backslashes added before % and _ are not doubled. For
        // example, 50%_off becomes 50\%\_off and is bound as %50\%\_off%.
        String escaped = this.substring.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        return new WhereClause(this.column.NAME + " LIKE ? ESCAPE '\\'", new String[]{"%" + escaped + "%"});
    }


}

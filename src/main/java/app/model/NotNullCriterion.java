/*
 * Criterion matching entities whose column value is not null, in memory through filter and in SQL
 * as IS NOT NULL.
 */
package app.model;

public final class NotNullCriterion<T> extends Criterion<T> {

	public NotNullCriterion(Column<T, ?> column) {
		this.column = column;
	}

	@Override
	public final boolean filter(T entity) {

		return this.column.get(entity) != null;
	}

	@Override
	public final WhereClause toSql() {

		return new WhereClause(this.column.NAME + " IS NOT NULL", null);
	}

	private final Column<T, ?> column;
}

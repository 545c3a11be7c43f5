/*
 * Criterion matching entities whose column value is null, in memory through filter and in SQL as
 * IS NULL.
 */
package app.model;

public final class NullCriterion<T> extends Criterion<T> {

	public NullCriterion(Column<T, ?> column) {
		this.column = column;
	}

	@Override
	public final boolean filter(T entity) {

		return this.column.get(entity) == null;
	}

	@Override
	public final WhereClause toSql() {

		return new WhereClause(this.column.NAME + " IS NULL", null);
	}

	private final Column<T, ?> column;
}

/*
 * Column over comparable values that supplies two ready-made orderings. Each ordering is a
 * comparator plus factories for criteria that work both in memory and in SQL. Every criterion
 * takes a whole entity, not a raw value. It reads this column from that pivot entity for the
 * in-memory test and again for the bound SQL argument. Both orderings cast the column value to
 * Comparable and call compareTo on it, so a null value on the left-hand side throws
 * NullPointerException.
 */
package app.model;

public abstract class ComparableColumn<T, C extends Comparable<C>> extends BaseColumn<T, C> {
    /**
     * Descending ordering: compare negates the natural order, the ORDER BY text appends DESC, and
     * lessThan and lessOrEqual keep values below the pivot's.
     */
    public final ColumnOrder<T> descendingOrder = new ColumnOrder<T>() {
        @Override
        public final Column<T, C> getColumn() {
            return ComparableColumn.this;
        }

        @Override
        public final String getSqlDescOrder() {
            return ComparableColumn.this.NAME + " DESC";
        }


        @Override
        public final Criterion<T> lessThan(final T filterValue) {
            return new Criterion<T>() {
                @Override
                public final boolean filter(T entity) {
                    // Example: with pivot value 10 this keeps an entity holding 3 and rejects 10
                    // and 12. The SQL form is NAME < ? with argument 10.
                    return ((Comparable) ComparableColumn.this.get(entity)).compareTo(ComparableColumn.this.get(filterValue)) < 0;
                }

                @Override
                public final WhereClause toSql() {
                    return new WhereClause(ComparableColumn.this.NAME + " < ?", new String[]{ComparableColumn.this.toSqlValue(ComparableColumn.this.get(filterValue))});
                }
            };
        }

        @Override
        public final Criterion<T> lessOrEqual(final T filterValue) {
            return new Criterion<T>() {
                @Override
                public final boolean filter(T entity) {
                    return ((Comparable) ComparableColumn.this.get(entity)).compareTo(ComparableColumn.this.get(filterValue)) <= 0;
                }

                @Override
                public final WhereClause toSql() {
                    return new WhereClause(ComparableColumn.this.NAME + " <= ?", new String[]{ComparableColumn.this.toSqlValue(ComparableColumn.this.get(filterValue))});
                }
            };
        }

        @Override
        public final Criterion<T> equalTo(final T filterValue) {
            return new Criterion<T>() {
                @Override
                public final boolean filter(T entity) {
                    return ((Comparable) ComparableColumn.this.get(entity)).compareTo(ComparableColumn.this.get(filterValue)) == 0;
                }

                @Override
                public final WhereClause toSql() {
                    return new WhereClause(ComparableColumn.this.NAME + " = ?", new String[]{ComparableColumn.this.toSqlValue(ComparableColumn.this.get(filterValue))});
                }
            };
        }

        @Override
        public final int compare(T lhs, T rhs) {
            // Negation flips the sign. For values 3 and 10, compareTo gives a negative result, and
            // negating it makes it positive, so 10 sorts before 3.
            return -((Comparable) ComparableColumn.this.get(lhs)).compareTo(ComparableColumn.this.get(rhs));
        }

    };

    /**
     * Ascending ordering: natural compare and the bare column name as ORDER BY text. Mirroring the
     * descending ordering, its lessThan and lessOrEqual keep values above the pivot's.
     */
    public final ColumnOrder<T> ascendingOrder = new ColumnOrder<T>() {
        @Override
        public final Column getColumn() {
            return ComparableColumn.this;
        }

        @Override
        public final String getSqlDescOrder() {
            // No direction keyword is added, and SQL sorts ascending by default.
            return ComparableColumn.this.NAME;
        }


        @Override
        public final Criterion<T> lessThan(final T filterValue) {
            return new Criterion<T>() {
                @Override
                public final boolean filter(T entity) {
                    // Example: with pivot value 10 this keeps 12 and rejects 10 and 3. The SQL
                    // form is NAME > ? with argument 10.
                    return ((Comparable) ComparableColumn.this.get(entity)).compareTo(ComparableColumn.this.get(filterValue)) > 0;
                }

                @Override
                public final WhereClause toSql() {
                    return new WhereClause(ComparableColumn.this.NAME + " > ?", new String[]{ComparableColumn.this.toSqlValue(ComparableColumn.this.get(filterValue))});
                }
            };
        }

        @Override
        public final Criterion<T> lessOrEqual(final T filterValue) {
            return new Criterion<T>() {
                @Override
                public final boolean filter(T entity) {
                    // Unlike lessThan, an entity equal to the pivot passes, because 10 against
                    // pivot 10 gives compareTo 0, which satisfies >= 0.
                    return ((Comparable) ComparableColumn.this.get(entity)).compareTo(ComparableColumn.this.get(filterValue)) >= 0;
                }

                @Override
                public final WhereClause toSql() {
                    return new WhereClause(ComparableColumn.this.NAME + " >= ?", new String[]{ComparableColumn.this.toSqlValue(ComparableColumn.this.get(filterValue))});
                }
            };
        }

        @Override
        public final Criterion<T> equalTo(final T filterValue) {
            return new Criterion<T>() {
                @Override
                public final boolean filter(T entity) {
                    // Equality goes through compareTo rather than equals, so values that compare
                    // as 0 match even where equals would say otherwise.
                    return ((Comparable) ComparableColumn.this.get(entity)).compareTo(ComparableColumn.this.get(filterValue)) == 0;
                }

                @Override
                public final WhereClause toSql() {
                    return new WhereClause(ComparableColumn.this.NAME + " = ?", new String[]{ComparableColumn.this.toSqlValue(ComparableColumn.this.get(filterValue))});
                }
            };
        }

        @Override
        public final int compare(T lhs, T rhs) {
            return ((Comparable) ComparableColumn.this.get(lhs)).compareTo(ComparableColumn.this.get(rhs));
        }
    };

    public ComparableColumn(String name) {
        super(name);
    }
}

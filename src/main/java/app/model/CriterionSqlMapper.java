/*
 * Maps one Criterion to its WHERE clause for list mapping. It treats null as no condition and
 * wraps any non-empty clause in parentheses, so precedence holds when clauses are joined.
 */
package app.model;

final class CriterionSqlMapper implements Func1 {

  public static final CriterionSqlMapper INSTANCE = new CriterionSqlMapper();

  public CriterionSqlMapper() {}

  @Override
  public final Object call(Object e) {
    Criterion criterion = (Criterion) e;
    WhereClause sql;
    if (criterion == null)
      sql = WhereClause.EMPTY;
    else
      sql = criterion.toSql();
    // Example: a clause a = 1 becomes (a = 1); an empty clause comes back as the shared EMPTY
    // instance.
    return sql.isEmpty() ? WhereClause.EMPTY : sql.prefixedWith("(").suffixedWith(")");
  }
}

/*
 * Base for item predicates that run both in memory through filter and in a database through toSql;
 * each subclass must keep the two forms in agreement.
 */
package app.model;

public abstract class Criterion<K> {

  /**
   * Accepts every item and contributes an empty WHERE clause, so it adds no condition.
   */
  public static final Criterion MATCH_ALL = new Criterion() {
        @Override
        public final WhereClause toSql() {
          return WhereClause.EMPTY;
        }

        @Override
        public final boolean filter(Object o) {
          return true;
        }
      };

  @SafeVarargs
  public static <T> Criterion<T> and(Criterion<T>... criterions) {
    return new AndCriterion(criterions);
  }

  @SafeVarargs
  public static <T> Criterion<T> or(Criterion<T>... criterions) {
    return new OrCriterion(criterions);
  }

  public abstract boolean filter(K item);

  public abstract WhereClause toSql();

}

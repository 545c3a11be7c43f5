/*
 * Matches an item only when every child criterion matches it, and builds its SQL by combining the
 * children's clauses with AND inside one pair of parentheses.
 */
package app.model;

final class AndCriterion
    extends Criterion {

  final Criterion[] criteria;

  AndCriterion(Criterion[] criteria) {
    this.criteria = criteria;
  }

  @Override
  public final boolean filter(Object i) {
    // Stops at the first child that rejects the item; with no children the loop is skipped and
    // every item passes.
    for (Criterion next : criteria) {
      if (!next.filter(i)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final WhereClause toSql() {
    WhereClause clause = WhereClause.combine(CollectionUtils.mapArrayToList(criteria, NotEmptyFunction.INSTANCE), " AND ");
    // Compared by identity, so only the shared EMPTY instance skips the parentheses.
    if (clause == WhereClause.EMPTY) {
      return WhereClause.EMPTY;
    }
    return clause.prefixedWith("(").suffixedWith(")");
  }

  /** One child's clause, for toSql to combine. */
  static WhereClause access$9000(Criterion criterion) {
    return criterion.toSql();
  }
}

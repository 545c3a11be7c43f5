/*
 * Matches an item when any child criterion matches it, and builds SQL by joining each child's
 * parenthesized clause with OR.
 */
package app.model;

final class OrCriterion
    extends Criterion {

  final Criterion[] criteria;

  OrCriterion(Criterion[] criteria) {
    this.criteria = criteria;
  }

  @Override
  public final boolean filter(Object i) {
    // Returns at the first match; with no children no item matches.
    for (Criterion next : criteria) {
      if (next.filter(i)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final WhereClause toSql() {
    WhereClause clause = WhereClause.combine(CollectionUtils.mapArrayToList(criteria, CriterionSqlMapper.INSTANCE), " OR ");
    // Unlike AndCriterion, which returns EMPTY here, an OR with nothing to join throws
    // IllegalStateException.
    if (clause == WhereClause.EMPTY) {
      throw new IllegalStateException();
    }
    return clause.prefixedWith("(").suffixedWith(")");
  }
}

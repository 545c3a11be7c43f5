/*
 * Orders and filters by two column orders treated as one lexicographic key: the first decides, and
 * the second only breaks ties. Each comparison criterion follows the usual tuple rule, and its
 * toSql is built from AndCriterion and OrCriterion over the same parts, so the in-memory and SQL
 * forms agree. Both first and second must be set before use, because every method dereferences
 * them.
 */
package app.model;

import android.text.TextUtils;

public final class CompositeColumnSpec<T>
    extends ColumnOrder<T> {

  ColumnOrder<T> first;
  ColumnOrder<T> second;

  @Override
  public final String getSqlDescOrder() {
    return TextUtils.join(",", CollectionUtils.arrayListOf(first.getSqlDescOrder(), second.getSqlDescOrder()));
  }

  @Override
  public final Criterion<T> lessThan(final T val) {
    return new Criterion<T>() {
         @Override
      public final boolean filter(T o) {
           // Lexicographic less-than: the item is below val when first alone is below it, or when
           // first is equal and second is below it.
           return second.lessThan(val).filter(o)
                  && first.equalTo(val).filter(o)
                  || first.lessThan(val).filter(o)
                  ;
      }

         @Override
      public final WhereClause toSql() {
           return new OrCriterion(new Criterion[]{new AndCriterion(new Criterion[]{second.lessThan(val), first.equalTo(val)}), first.lessThan(val)}).toSql();
      }};
  }

  @Override
  public final Criterion<T> lessOrEqual(final T val) {
    return new Criterion<T>(){
      @Override
    public final boolean filter(T o) {
        // Same shape as lessThan, but the tie-break on second allows equality, so an item equal on
        // both parts also matches.
        return second.lessOrEqual(val).filter(o)
                && first.equalTo(val).filter(o)
                || first.lessThan(val).filter(o)
              ;
    }

          @Override
      public final WhereClause toSql() {
        return new OrCriterion(new Criterion[]{new AndCriterion(new Criterion[]{second.lessOrEqual(val), first.equalTo(val)}), first.lessThan(val)}).toSql();
    }};
  }

  @Override
  public final Criterion<T> equalTo(final T val) {
    return new Criterion<T>() {
    @Override
    public final boolean filter(T o) {
        return first.equalTo(val).filter(o) && second.equalTo(val).filter(o);
    }
    @Override
    public final WhereClause toSql() {
        return new AndCriterion(new Criterion[]{first.equalTo(val), second.equalTo(val)}).toSql();
    }};
  }

  @Override
  public final Column getColumn() {
    // Returns null because this ordering spans two columns, not one.
    return null;
  }

  @Override
  public final int compare(T i1, T i2) {
    // Example: if first.compare gives -1, that is returned; only a 0 falls through to
    // second.compare.
    int i = first.compare(i1, i2);
    if (i == 0) {
      return second.compare(i1, i2);
    }
    return i;
  }
}

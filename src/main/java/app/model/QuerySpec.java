/*
 * Bundles the columns to order by with an optional criterion; the public constructor always leaves
 * criterion null.
 */
package app.model;

public final class QuerySpec {

  public final Column[] orders;
  public final Criterion criterion;

  private QuerySpec(Criterion criterion, Column... queryParams) {
    this.orders = queryParams;
    this.criterion = criterion;
  }

  public QuerySpec(Column... queryParams) {this(null, queryParams);}
}

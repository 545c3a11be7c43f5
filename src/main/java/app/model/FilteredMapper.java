/*
 * Binds an AuthRepository and a PagingInfo; each call casts its input to SyncBundle and returns
 * owner.filter applied with that PagingInfo.
 */
package app.model;

final class FilteredMapper implements Func1 {
  private final AuthRepository owner;
  private final PagingInfo filter;

  public FilteredMapper(AuthRepository owner, PagingInfo filter) {
    this.owner = owner;
    this.filter = filter;
  }

  @Override
  public final Object call(Object o) {
    return owner.filter(filter, (SyncBundle) o);
  }
}

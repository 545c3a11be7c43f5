/*
 * Binds an AuthRepository, a path and PagingInfo options; each call() returns
 * owner.authorizeWithPath(path, options), deferring the work until then.
 */
package app.model;

final class PathSupplierTask implements ResultCallable4 {
  private final AuthRepository owner;
  private final String path;
  private final PagingInfo options;

  public PathSupplierTask(AuthRepository owner, String path, PagingInfo options) {
    this.owner = owner;
    this.path = path;
    this.options = options;
  }

  @Override
  public final Object call() {
    return owner.authorizeWithPath(path, options);
  }
}

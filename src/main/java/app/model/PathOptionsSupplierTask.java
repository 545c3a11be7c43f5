/*
 * Binds an AuthRepository, a path and a PagingInfo; each call() returns owner.loadPath for that
 * path and options, unlike PathSupplierTask's authorizeWithPath.
 */
package app.model;

final class PathOptionsSupplierTask implements ResultCallable4 {
  private final AuthRepository owner;
  private final String path;
  private final PagingInfo options;

  public PathOptionsSupplierTask(AuthRepository owner, String path, PagingInfo options) {
    this.owner = owner;
    this.path = path;
    this.options = options;
  }

  @Override
  public final Object call() {
    return owner.loadPath(path, options);
  }
}

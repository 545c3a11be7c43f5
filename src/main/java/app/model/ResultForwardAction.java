/*
 * Callback that casts each value to VideoInfo2 and forwards it, with the stored tile, to
 * CoverImageTile.access$11500.
 */
package app.model;

final class ResultForwardAction implements Action1 {
  private final CoverImageTile owner;

  public ResultForwardAction(CoverImageTile owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object value) {
    CoverImageTile.access$11500(owner, (VideoInfo2) value);
  }
}

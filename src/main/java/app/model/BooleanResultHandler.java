/*
 * Action1 callback that casts each emitted value to Boolean and passes it, with its host view, to
 * MomentFeedItemView2.onBooleanResult.
 */
package app.model;

final class BooleanResultHandler implements Action1 {
  private final MomentFeedItemView2 host;

  public BooleanResultHandler(MomentFeedItemView2 host) {
    this.host = host;
  }

  @Override
  public final void call(Object value) {
    MomentFeedItemView2.onBooleanResult(this.host, (Boolean)value);
  }
}

package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

/**
 * Holds its activity so the success handler can act on that screen.
 */
public final class OnlineMatchSuccessHandler implements Action1 {
  private final OnlineMatchForPaidAct activity;

  public OnlineMatchSuccessHandler(final OnlineMatchForPaidAct activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void call(final Object object) {
    // The item must be a UserProfile7, or the cast throws.
    OnlineMatchForPaidAct.onMatchSuccess(this.activity, ((UserProfile7) object));
  }
}

/*
 * A shared, stateless error callback that forwards each failure to the paid online-match page's
 * error handler; the item must be a Throwable or the cast throws.
 */
package app.model;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

public final class OnlineMatchErrorHandler implements Action1 {
  public static final OnlineMatchErrorHandler INSTANCE;

  static {
    INSTANCE = new OnlineMatchErrorHandler();
  }

  public OnlineMatchErrorHandler() {
    super();
  }

  @Override
  public final void call(final Object object) {
    OnlineMatchForPaidAct.onMatchError(((Throwable) object));
  }
}

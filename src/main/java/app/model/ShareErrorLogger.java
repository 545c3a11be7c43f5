/*
 * Holds no state and passes each argument, cast to Throwable, to ShareHelper.logError, so one
 * INSTANCE serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareErrorLogger implements dWB {

  public static final ShareErrorLogger INSTANCE = new ShareErrorLogger();

  @Override
  public final void call(Object error) {
    ShareHelper.logError((Throwable) error);
  }
}

/*
 * Success callback for a share action. It passes the received ActionItem to
 * ShareHelper.handleShare together with the stored helper, activity and the two strings, in
 * source-then-target order.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareResultCallback implements dWB {

  public ShareResultCallback(final ShareHelper helper,
      final Act act, final String s,
      final String s1) {
    this.helper = helper;
    this.activity = act;
    this.source = s;
    this.target = s1;
  }

  private final ShareHelper helper;
  private final Act activity;
  private final String source;
  private final String target;

  @Override
  public final void call(final Object o) {
    ShareHelper
        .handleShare(this.helper, this.activity, this.source, this.target,
            (ActionItem) o);
  }
}

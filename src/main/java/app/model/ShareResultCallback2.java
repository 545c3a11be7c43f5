/*
 * Casts each argument to ActionItem and passes it, with the captured ShareTarget2, to
 * ShareHelper.onShareResult. It holds no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareResultCallback2 implements dWB {

  private final ShareTarget2 shareTarget;

  public ShareResultCallback2(ShareTarget2 shareTarget) {
    this.shareTarget = shareTarget;
  }

  @Override
  public final void call(Object item) {
    ShareHelper.onShareResult(this.shareTarget, (ActionItem) item);
  }
}

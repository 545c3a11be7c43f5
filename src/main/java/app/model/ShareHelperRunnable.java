/*
 * When run, calls ShareHelper.finishShare on the ShareHelper captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareHelperRunnable implements Runnable {

  private final ShareHelper shareHelper;

  public ShareHelperRunnable(ShareHelper shareHelper) {
    this.shareHelper = shareHelper;
  }

  @Override
  public final void run() {
    ShareHelper.finishShare(this.shareHelper);
  }
}

/*
 * Casts each call's argument to Throwable and passes it, with the captured ShareHelper, to
 * ShareHelper.handleDownloadError.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareErrorCallback2 implements dWB {

  private final ShareHelper shareHelper;

  public ShareErrorCallback2(ShareHelper shareHelper) {
    this.shareHelper = shareHelper;
  }

  @Override
  public final void call(Object error) {
    ShareHelper.handleDownloadError(this.shareHelper, (Throwable) error);
  }
}

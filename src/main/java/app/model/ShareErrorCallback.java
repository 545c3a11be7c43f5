/*
 * Two-argument error callback. It casts its inputs to the download task and the Throwable and
 * passes both, with the stored ShareCallback, to ShareHelper.handleShareError.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareErrorCallback implements TwoValueCallback {

  public ShareErrorCallback(final ShareCallback helper) {
    this.helper = helper;
  }

  private final ShareCallback helper;

  @Override
  public final void call(final Object o, final Object o1) {
    ShareHelper
        .handleShareError(this.helper, (ShareInfoHelper$DownloadTask) o,
            (Throwable) o1);
  }

}

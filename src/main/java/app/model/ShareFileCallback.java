/*
 * Two-argument callback that casts the first argument to DownloadTask and the second to File, then
 * passes both with the captured ShareCallback to ShareHelper.onFileDownloaded.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

import java.io.File;

public final class ShareFileCallback implements TwoValueCallback {

  private final ShareCallback shareCallback;

  public ShareFileCallback(ShareCallback shareCallback) {
    this.shareCallback = shareCallback;
  }

  @Override
  public final void call(Object task, Object file) {
    ShareHelper.onFileDownloaded(this.shareCallback, (DownloadTask) task, (File) file);
  }
}

/*
 * When run, passes the DownloadTask and ShareCallback captured at construction to
 * ShareHelper.shareDownloaded. Both are fixed for the instance's lifetime, so running it again
 * repeats the same call.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareStartRunnable implements Runnable {

  private final DownloadTask downloadTask;
  private final ShareCallback shareCallback;

  public ShareStartRunnable(DownloadTask downloadTask, ShareCallback shareCallback) {
    this.downloadTask = downloadTask;
    this.shareCallback = shareCallback;
  }

  @Override
  public final void run() {
    ShareHelper.shareDownloaded(this.downloadTask, this.shareCallback);
  }
}

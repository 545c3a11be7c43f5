/*
 * Cancel listener for the share dialog. When the dialog is cancelled, it hands the share session,
 * the stored cancel Runnable and the dialog to ShareHelper.cancelShare.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareCancelListener implements DialogInterface.OnCancelListener {

  public ShareCancelListener(ShareSession shareWrapper, Runnable runnable) {
    this.listener = shareWrapper;
    this.onCancel = runnable;
  }

  private final ShareSession listener;

  private final Runnable onCancel;

  @Override
  public final void onCancel(final DialogInterface dialogInterface) {
    ShareHelper.cancelShare(this.listener, this.onCancel, dialogInterface);
  }

}

/*
 * Handles the choice of a delete-account reason from a Dialog2 list. It logs the chosen reason,
 * then opens a dialog asking the user to confirm deletion, with a cancel button and a positive
 * button. The positive button runs DeleteAccountConfirmRunnable with that reason, and a popup-show
 * event is logged once the dialog is built.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.settings.AccountSecureAct;
import com.p1.mobile.putong.ui.settings.AccountSecureAct$4;

public final class DeleteReasonSelectListener implements Dialog2.ListItemCallback {
  private final AccountSecureAct$4 wrapper;

  @Override
  public final void onItemSelected(Dialog2 dialog, View scrollView, int position,
                                   CharSequence middle) {
    final AccountSecureAct$4 wrapper = this.wrapper;
    // position indexes wrapper.reasons directly. The list the user picked from must therefore have
    // the same order and length as that array, or the wrong reason is logged and used, or the
    // lookup throws.
    PutongApp.EventTracker.track(true, "delete_account_reason.click", false, new Object[]{
        "delete_reason", wrapper.reasons[position]
    });
    final String reasonId = wrapper.reasons[position];
    final AccountSecureAct activity = wrapper.activity;
    final Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.lifecycleCallback = activity;
    builder.setTitleRes(R.string.Delete_Account_title)
        .setMessageRes(R.string.Delete_Account_Message)
        .setNegativeTextRes(R.string.global_cancel)
        .setPositiveButton(R.string.global_sure,
            new DeleteAccountConfirmRunnable(wrapper, reasonId))
        .buildAndShow();
    PutongApp.EventTracker
        .track(true, "delete_account_make_sure.popup.show", false, new Object[0]);
  }

  public DeleteReasonSelectListener(AccountSecureAct$4 wrapper) {
    this.wrapper = wrapper;
  }
}

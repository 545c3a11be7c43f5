/*
 * A resumable flow that starts a phone login when notified and, on each resume, schedules a
 * broadcast announcing that the code was sent two seconds later.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.facebook.accountkit.ui.AccountKitConfiguration;

final class SentCodeFlow extends ResumableFlow {
  SentCodeFlow(AccountKitConfiguration configuration) {
    super(configuration);
  }

  @Override
  protected final void notifyPhoneLogin() {
    AccountKitImpl.PhoneLoginController.startLogin(true, LoginType2.PHONE);
  }

  @Override
  public final void onResume(final Activity activity) {
    super.onResume(activity);
    // Runs before handler and pendingRunnable are replaced, while they still refer to any
    // broadcast scheduled by an earlier resume.
    cancelPending();
    // A no-argument Handler binds to the calling thread's Looper, so the runnable runs on that
    // thread.
    this.handler = new Handler();
    this.pendingRunnable = new Runnable() {
      @Override
      public final void run() {
        Intent intent = new Intent(AccountBroadcast.ACTION);
        intent.putExtra(AccountBroadcast.EXTRA_STATE, AccountBroadcast.AccountBroadcastAction.SENT_CODE_COMPLETE);
        android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        // Clearing both fields after the broadcast leaves nothing recorded as pending.
        SentCodeFlow.this.handler = null;
        SentCodeFlow.this.pendingRunnable = null;
      }
    };
    this.handler.postDelayed(this.pendingRunnable, 2000);
  }
}

/*
 * Handles confirmation of an avatar re-verification prompt: it logs one tracking event, clears the
 * stored prompt flag, then opens either the current user's profile or the verify-photo dialog.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;

public final class AvatarVerifyAction implements VoidCallback2 {
  private final Act activity;

  @Override
  public final void call() {
    final Act act = this.activity;
    // The same gate check chooses both the event name here and the destination below, so the
    // logged event always matches the screen that opens.
    if (AbFeatureGate.isAlwaysActive()) {
      PutongApp.eventTracker.track(true, "avatarVerification_change_avatar", false, new Object[0]);
    } else {
      PutongApp.eventTracker.track(true, "avatarVerification_reverify_confirm.click", false, new Object[0]);
    }
    // The flag is cleared before navigating, whichever branch runs.
    PutongApp.userSession.settings.avatarReverifyPrompt.set(false);
    if (AbFeatureGate.isAlwaysActive()) {
      act.startActivity(ProfileAct.newIntent(act,
              PutongApp.accountManager.currentUserId(), "", false, true));
    } else {
      PopupDialogs.showVerifyPhotoDialog(act, true, false, null, null);
    }
  }

  public AvatarVerifyAction(final Act activity) {
    this.activity = activity;
  }
}

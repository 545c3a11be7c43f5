/*
 * Callback for the closeable popup in checkLikeAllowed; it opens profile editing for the current
 * account with the ugly_alert_button source.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.ProfileEditAct;

final class OpenProfileEditAction implements VoidCallback2
{
    private final Act activity;

    @Override
    public final void call()
    {
        Act act = this.activity;
        act.startActivity(ProfileEditAct.newIntent(act, PutongApp.accountManager.currentUserId(), "ugly_alert_button", true));
    }

    public OpenProfileEditAction(Act act)
    {
        this.activity = act;
    }
}

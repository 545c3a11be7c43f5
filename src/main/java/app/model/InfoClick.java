package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

/**
 * Opens the signed-in user's own profile, as the profile tab's header does (ProfileLessInfoFrag.openProfile).
 */
public class InfoClick implements View.OnClickListener {
    private final Act act;

    public InfoClick(Act act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        act.startActivity(AbTestUtils.isProfileOptEnabled() ? NewProfileOptAct
                .createIntent(act, PutongApp.accountManager.getAccountId(),
                        "conversation view", false, false, Boolean.valueOf(false))
                : NewProfileAct.createIntent(act, PutongApp.accountManager.getAccountId(),
                        "conversation view", false));
    }
}

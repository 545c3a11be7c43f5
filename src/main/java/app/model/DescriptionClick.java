package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.ProfileEditAct;

/**
 * Opens the profile editor at the signature, as the profile tab's signature does
 * (ProfileLessInfoFrag.openSignatureEdit; the editor scrolls to it for that source).
 */
public final class DescriptionClick implements View.OnClickListener {
    private final Act act;

    public DescriptionClick(Act act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.EventTracker.trackEvent(true, "ui_signature_edit_click", false, new Object[0]);
        act.startActivity(ProfileEditAct.createIntent(act, PutongApp.accountManager.getAccountId(),
                "personal_less_info_frag", false));
    }
}

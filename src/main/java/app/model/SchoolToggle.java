package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Turns the hiding of the verified school on or off.
 */
public final class SchoolToggle implements View.OnClickListener {

    private final ProfileFrag frag;
    private final CheckView check;

    public SchoolToggle(ProfileFrag frag, CheckView check) {
        this.frag = frag;
        this.check = check;
    }

    @Override
    public final void onClick(View v) {
        boolean hidden = !check.isChecked();
        ViewUtils.setChecked(check, hidden);
        frag.editingUser.account.verification.student.hidden = hidden;
    }
}

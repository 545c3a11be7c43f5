package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Click listener that hands the clicked view to ProfileEditFrag.editBirthday.
 */
public final class BirthdayClickListener implements View.OnClickListener {
    private final ProfileEditFrag frag;

    public BirthdayClickListener(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditFrag.editBirthday(frag, view);
    }
}

package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the birthday picker from the birthday field.
 */
public final class BirthdayClickAction implements Action1<View> {

    private final ProfileFrag frag;

    public BirthdayClickAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(View view) {
        ProfileFrag.showBirthdayPicker(frag);
    }
}

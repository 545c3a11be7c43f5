package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the work verification from the work-verify field.
 */
public final class WorkVerifyClickAction implements Action1<View> {

    private final ProfileFrag frag;

    public WorkVerifyClickAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(View view) {
        ProfileFrag.openWorkVerification(frag);
    }
}

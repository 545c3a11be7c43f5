package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Opens the industry picker from the work field.
 */
public final class WorkClickAction implements Action1<View> {

    private final ProfileFrag frag;

    public WorkClickAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(View view) {
        ProfileFrag.showIndustryPicker(frag);
    }
}

package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Opens the education picker from the school field.
 */
public final class SchoolClickAction implements Action1<View> {

    private final ProfileFrag frag;

    public SchoolClickAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(View view) {
        ProfileFrag.showEducationPicker(frag);
    }
}

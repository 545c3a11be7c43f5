package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Opens the hometown picker from the hometown field.
 */
public final class HometownClickAction implements Action1<View> {

    private final ProfileFrag frag;

    public HometownClickAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(View view) {
        ProfileFrag.showHometownPicker(frag);
    }
}

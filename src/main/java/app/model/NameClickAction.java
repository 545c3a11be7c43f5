package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the name editor from the name field.
 */
public final class NameClickAction implements Action1<View> {

    private final ProfileFrag frag;

    public NameClickAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(View view) {
        ProfileFrag.openNicknameEditor(frag, frag.pageId());
    }
}

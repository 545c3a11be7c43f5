package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Hands the profile page's scroll changes, once its photo tip is shown, to
 * ProfileFrag.copyPendingText.
 */
public final class ScrollListener implements View.OnScrollChangeListener {
    private final ProfileFrag frag;

    public ScrollListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ProfileFrag.copyPendingText(this.frag, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}

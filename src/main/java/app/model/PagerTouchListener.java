package app.model;

import android.view.MotionEvent;
import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Hands the pager's touches to the profile.
 */
public final class PagerTouchListener implements View.OnTouchListener {

    private final ProfileFrag frag;

    public PagerTouchListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return ProfileFrag.onPagerTouch(frag, v, event);
    }
}

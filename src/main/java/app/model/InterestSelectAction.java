package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

import rx.functions.Action1;

/**
 * Opens the interest editor from an interest field, tracked under the field's screen.
 */
public final class InterestSelectAction implements Action1<View> {

    private final ProfileFrag frag;
    private final String screen;

    public InterestSelectAction(ProfileFrag frag, View view, TrackingEvent page, TrackingEvent selectionPage, String screen,
            OptionSelector<Option, List<String>> selector, int mode, TrackingEvent customTagPage, TrackingEvent customInterestPage) {
        this.frag = frag;
        this.screen = screen;
    }

    @Override
    public final void call(View v) {
        ProfileFrag.openInterestEditor(frag, screen);
    }
}

/*
 * TouchScrollView scroll listener that forwards the scroll view and its new and previous left and
 * top offsets, unchanged and in order, to ProfileFrag.onScrollChanged along with the captured
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfilePickerChangeListener implements TouchScrollView.ScrollListener {
    private final ProfileFrag fragment;

    public ProfilePickerChangeListener(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(TouchScrollView scrollView, int left, int top, int oldLeft, int oldTop) {
        ProfileFrag.onScrollChanged(fragment, scrollView, left, top, oldLeft, oldTop);
    }
}

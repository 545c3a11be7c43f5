/*
 * Scroll listener that forwards each TouchScrollView scroll callback, with the view and its four
 * int arguments unchanged and in order, to NewProfileFrag.onProfileScroll for the captured
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileLayoutListener implements TouchScrollView.ScrollListener {

    private final NewProfileFrag fragment;

    public NewProfileLayoutListener(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(TouchScrollView v, int i, int i2, int i3, int i4) {
        NewProfileFrag.onProfileScroll(this.fragment, v, i, i2, i3, i4);
    }
}

/*
 * Layout-change listener that relays the changed view and all eight bounds unchanged to
 * NewHomeFrag.resizeCardLayout: new left, top, right and bottom, then old left, top, right and
 * bottom.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeLayoutListener implements View.OnLayoutChangeListener {
    private final NewHomeFrag fragment;

    public HomeLayoutListener(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        NewHomeFrag.resizeCardLayout(this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}

/*
 * Long-click listener bound to one NewHomeFrag that returns the result of
 * NewHomeFrag.onSwipeLongPress; a true return tells Android the long press was handled.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeLongClickHandler implements View.OnLongClickListener {
    private final NewHomeFrag fragment;

    public HomeLongClickHandler(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final boolean onLongClick(View view) {
        return NewHomeFrag.onSwipeLongPress(this.fragment, view);
    }
}

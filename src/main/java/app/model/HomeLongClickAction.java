/*
 * Long-click listener that delegates to NewHomeFrag.onTitleLongPress and returns its boolean,
 * which Android treats as whether the long click was consumed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeLongClickAction implements View.OnLongClickListener {
    private final NewHomeFrag fragment;

    public HomeLongClickAction(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final boolean onLongClick(View view) {
        return NewHomeFrag.onTitleLongPress(this.fragment, view);
    }
}

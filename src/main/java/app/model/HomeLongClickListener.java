/*
 * Sends long presses to NewHomeFrag.onBoostLongPress with the captured fragment; the boolean it
 * returns decides whether Android treats the event as consumed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeLongClickListener implements View.OnLongClickListener {
    private final NewHomeFrag fragment;

    public HomeLongClickListener(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final boolean onLongClick(View view) {
        return NewHomeFrag.onBoostLongPress(this.fragment, view);
    }
}

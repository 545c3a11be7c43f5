package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Handles a long press on the boost button.
 */
public final class BoostLongClickListener implements View.OnLongClickListener {

    private final NewHomeFrag frag;

    public BoostLongClickListener(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onLongClick(View view) {
        return NewHomeFrag.handleBoostLongClick(frag, view);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Handles a long press on the undo button.
 */
public final class UndoLongClickListener implements View.OnLongClickListener {

    private final NewHomeFrag frag;

    public UndoLongClickListener(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onLongClick(View view) {
        return NewHomeFrag.handleUndoLongClick(frag, view);
    }
}

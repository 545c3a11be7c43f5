package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Handles a long press on the new UI's undo button.
 */
public final class NewUiUndoLongClickListener implements View.OnLongClickListener {

    private final NewHomeFrag frag;

    public NewUiUndoLongClickListener(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onLongClick(View view) {
        return NewHomeFrag.handleNewUiUndoLongClick(frag, view);
    }
}

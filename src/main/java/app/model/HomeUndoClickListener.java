package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Runs the undo path on a tap.
 */
public final class HomeUndoClickListener implements View.OnClickListener {

    private final NewHomeBaseFrag frag;

    public HomeUndoClickListener(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.onUndoClicked(frag, view);
    }
}

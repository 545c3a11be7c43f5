package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Loads the picks again from the refresh button.
 */
public final class PicksButtonClickListener implements View.OnClickListener {

    private final PicksFrag frag;

    public PicksButtonClickListener(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        PicksFrag.resetAndRefresh(frag);
    }
}

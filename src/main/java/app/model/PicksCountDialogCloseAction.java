package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Clears the picks count dialog once it closes.
 */
public final class PicksCountDialogCloseAction implements dWz {

    private final PicksFrag frag;

    public PicksCountDialogCloseAction(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        PicksFrag.onDialogCallback(frag);
    }
}

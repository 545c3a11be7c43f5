package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Marks the picks dialog closed.
 */
public final class PicksDialogClosedAction implements dWz {

    private final PicksFrag frag;

    public PicksDialogClosedAction(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        PicksFrag.dialogDismissedReset(frag);
    }
}

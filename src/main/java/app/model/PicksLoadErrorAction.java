package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Shows the empty state when the first load fails.
 */
public final class PicksLoadErrorAction implements Action1 {

    private final PicksFrag frag;

    public PicksLoadErrorAction(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        PicksFrag.onEmptyEvent(frag, (Throwable) value);
    }
}

package app.model;

import android.widget.PopupWindow;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * The end of a picks guide. For the swipe guide on the picks page, closing its popup stops the
 * guide's animations as a pause would. For the picks intro dialog of the home popups, a dismiss
 * that no button of the dialog handled (enable[0] still false) goes on to the next popup.
 */
public final class PicksGuideDismissListener implements PopupWindow.OnDismissListener, dWz {

    private final PicksFrag frag;
    private final boolean[] enable;
    private final VoidCallback2 next;

    public PicksGuideDismissListener(PicksFrag frag) {
        this.frag = frag;
        this.enable = null;
        this.next = null;
    }

    public PicksGuideDismissListener(boolean[] enable, VoidCallback2 next) {
        this.frag = null;
        this.enable = enable;
        this.next = next;
    }

    @Override
    public final void onDismiss() {
        if (frag != null) {
            PicksFrag.onStateEvent(frag, EventType2.PAUSE);
        } else {
            call();
        }
    }

    @Override
    public final void call() {
        if (next != null && !enable[0]) {
            next.call();
        }
    }
}

package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Undoes the last swipe when the phone is shaken.
 */
public final class ShakeUndoListener implements Runnable {
    private final NewHomeFrag frag;

    public ShakeUndoListener(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeFrag.onShake(frag);
    }
}

/*
 * Captures an Act and a visibility flag at construction, so that run() later calls
 * updateVisibility with that flag on whichever thread runs it.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActVisibilityRunnable implements Runnable {

    private final Act act;
    private final boolean visible;

    public ActVisibilityRunnable(Act act, boolean visible) {
        this.act = act;
        this.visible = visible;
    }

    @Override
    public final void run() {
        this.act.updateVisibility(this.visible);
    }
}

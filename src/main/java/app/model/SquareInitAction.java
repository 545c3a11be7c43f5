/*
 * Callback with no arguments that calls LiveSquareAct.releaseViews for the activity captured at
 * construction; it sets nothing up itself.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

public final class SquareInitAction implements VoidCallback2 {
    private final LiveSquareAct activity;

    public SquareInitAction(LiveSquareAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        LiveSquareAct.releaseViews(this.activity);
    }
}

/*
 * Defers a position action: it keeps the position, activity and dialog given at construction and
 * passes all three to OnlineMatchHelper.handlePositionAction on each call.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActionWithArgs implements VoidCallback2 {

    private final int position;

    private final Act activity;

    private final Dialog2 session;


    public ActionWithArgs(int position, Act activity, Dialog2 session) {
        this.position = position;
        this.activity = activity;
        this.session = session;
    }


    @Override
    public final void call() {
        OnlineMatchHelper.handlePositionAction(this.position, this.activity, this.session);
    }
}

/*
 * Action over Pair3 values that forwards each received pair, after a captured action, activity,
 * text and two callbacks, to PopupDialogs.runWithPair.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActStringDoubleCaller implements Action1<Pair3> {
    private final Action1 action;
    private final Act activity;
    private final String text;
    /**
     * onSuccess and onDone share a type, so swapping them at the constructor still compiles but
     * changes which one PopupDialogs receives first.
     */
    private final VoidCallback2 onSuccess;
    private final VoidCallback2 onDone;

    public ActStringDoubleCaller(final Action1 action, final Act activity, final String text, final VoidCallback2 onSuccess, final VoidCallback2 onDone) {
        this.action = action;
        this.activity = activity;
        this.text = text;
        this.onSuccess = onSuccess;
        this.onDone = onDone;
    }

    @Override
    public final void call(final Pair3 pair3) {
        PopupDialogs.runWithPair(this.action, this.activity, this.text, this.onSuccess, this.onDone, pair3);
    }
}

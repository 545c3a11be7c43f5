package app.model;

import com.p1.mobile.android.app.Act;

import rx.functions.Action0;

/**
 * The remove request has finished: the progress closes.
 */
final class RemoveDoneHandler implements Action0 {
    private final Act act;

    public RemoveDoneHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call() {
        this.act.hideProgress();
    }
}

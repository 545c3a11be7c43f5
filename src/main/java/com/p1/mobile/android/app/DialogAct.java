/*
 * Dialog-style activity whose finish is routed through a static signal instead of closing at once.
 * Each instance subscribes to finishSignal in its constructor. finish() only emits a CloseEvent,
 * and onFinishSignal does the real super.finish(), updates DialogStateTracker and drops the
 * subscription. onDestroy also unsubscribes, so an instance destroyed without a signal stops
 * listening.
 */
package com.p1.mobile.android.app;

import app.model.CloseEvent;
import app.model.DialogFinishAction;
import app.model.DialogStateTracker;
import app.model.fNL;
import rx.Subscription;
import app.model.fOL;
import app.model.SourceHidingOperator;
import app.model.fRd;
import app.model.SignalSubject;

public class DialogAct extends Act {
    /**
     * Static, so every DialogAct instance subscribes to the same signal object.
     */
    static final SignalSubject<CloseEvent> finishSignal;

    static {
        finishSignal = SignalSubject.ˊ();
    }
    Subscription subscription;

    public DialogAct() {
        subscription = null;
        fNL o = finishSignal.ॱ(1);
        SourceHidingOperator predicate = SourceHidingOperator.ˊ();
        subscription = new fNL<>(fRd.ॱ(new fOL<>(o.ॱ, predicate))).ˎ(new DialogFinishAction(this));
    }

    @Override
    public void finish() {
        // Emits on the shared static signal rather than finishing directly, so every instance
        // subscribed at that moment is sent the event.
        finishSignal.ˋ(CloseEvent.INSTANCE);
    }

    /**
     * Calls Act.finish through superFinish, because calling finish here would emit the signal
     * again.
     */
    public static void onFinishSignal(DialogAct dialogAct, CloseEvent closeEvent) {
        dialogAct.superFinish();
        DialogStateTracker j = DialogStateTracker.getInstance();
        // Passes the tracker's current value back with true.
        j.update(j.current.get(), true);
        // Guarding with isUnsubscribed keeps this safe to repeat; onDestroy runs the same check
        // later.
        if (dialogAct.subscription != null && !dialogAct.subscription.isUnsubscribed()) {
            dialogAct.subscription.unsubscribe();
        }
    }

    private void superFinish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}

package app.model;

import com.p1.mobile.android.app.DialogAct;

/**
 * Finishes the held dialog activity when the shared finish signal fires.
 */
public final class DialogFinishAction implements Action1<CloseEvent> {
    private final DialogAct act;

    public DialogFinishAction(final DialogAct dialogAct) {
        this.act = dialogAct;
    }

    @Override
    public void call(final CloseEvent closeEvent) {
        DialogAct.onFinishSignal(this.act, closeEvent);
    }
}

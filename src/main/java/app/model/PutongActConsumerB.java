/*
 * Action1 bound to one PutongAct; each value it receives goes, with that activity, to
 * PutongAct.dismissDialog.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActConsumerB implements Action1<Object> {
    private final PutongAct activity;

    public PutongActConsumerB(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        PutongAct.dismissDialog(this.activity, value);
    }
}

/*
 * Func1 bound to one PutongAct; answers each value with the Boolean from PutongAct.isDialogShowing
 * for that activity and value.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActBindFunc implements Func1<Object, Boolean> {
    private final PutongAct activity;

    public PutongActBindFunc(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final Boolean call(Object value) {
        return PutongAct.isDialogShowing(this.activity, value);
    }
}

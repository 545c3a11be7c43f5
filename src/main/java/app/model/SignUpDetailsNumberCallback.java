/*
 * Adapts Action1: each value is cast to Double and passed to onBirthdaySelected with the stored
 * sign-up details activity. A non-Double value throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsNumberCallback implements Action1 {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsNumberCallback(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        SignUpDetailsNewAct.onBirthdaySelected(activity, (Double) arg);
    }
}

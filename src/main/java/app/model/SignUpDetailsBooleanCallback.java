/*
 * Adapts Action1 for the sign-up details screen: the value is cast to Boolean and passed to
 * resetResultCallback with the stored activity.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsBooleanCallback implements Action1 {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsBooleanCallback(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        SignUpDetailsNewAct.resetResultCallback(activity, (Boolean) arg);
    }
}

/*
 * A ResultCallable4 whose call returns what SignUpDetailsNewAct.birthdayOrNow yields for the
 * stored activity, worked out anew on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsSupplier implements ResultCallable4 {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsSupplier(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return SignUpDetailsNewAct.birthdayOrNow(activity);
    }
}

/*
 * Stateless Action1 shared through INSTANCE. It casts its argument to Boolean and passes it to
 * SignUpDetailsNewAct.trackBirthdateSelected, with no activity involved.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsSuccessHandler implements Action1 {
    public static final SignUpDetailsSuccessHandler INSTANCE = new SignUpDetailsSuccessHandler();

    @Override
    public final void call(Object profile) {
        SignUpDetailsNewAct.trackBirthdateSelected((Boolean) profile);
    }
}

/*
 * A stateless Runnable whose run calls SignUpDetailsNewAct.noop; the shared INSTANCE serves every
 * caller.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsResetRunnable implements Runnable {
    public static final SignUpDetailsResetRunnable INSTANCE = new SignUpDetailsResetRunnable();

    @Override
    public final void run() {
        SignUpDetailsNewAct.noop();
    }
}

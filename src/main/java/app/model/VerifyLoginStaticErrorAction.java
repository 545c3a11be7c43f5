/*
 * Stateless shared error callback that casts each emitted value to Throwable and hands it to the
 * static ignoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

public final class VerifyLoginStaticErrorAction implements Action1 {
    public static final VerifyLoginStaticErrorAction instance = new VerifyLoginStaticErrorAction();

    @Override
    public void call(Object throwable) {
        AccountVerifyLoginAct.ignoreError((Throwable) throwable);
    }
}

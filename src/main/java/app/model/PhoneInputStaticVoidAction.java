/*
 * Stateless shared no-argument callback that calls the static PhoneNumberInputAct.resetState each
 * time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputStaticVoidAction implements VoidCallback2 {

    public static final PhoneInputStaticVoidAction instance = new PhoneInputStaticVoidAction();

    @Override
    public void call() {
        PhoneNumberInputAct.resetState();
    }
}

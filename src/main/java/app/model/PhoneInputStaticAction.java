/*
 * Stateless shared instance that casts each emitted value to String and passes it to the static
 * onTextReceived.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputStaticAction implements Action1 {

    public static final PhoneInputStaticAction instance = new PhoneInputStaticAction();

    @Override
    public void call(Object phoneNumber) {
        PhoneNumberInputAct.onTextReceived((String) phoneNumber);
    }
}

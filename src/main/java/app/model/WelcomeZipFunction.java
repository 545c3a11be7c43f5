/*
 * Takes a third-party login, a provider code and a sign-up record, then sets up a chain on the
 * wrapped activity's subject, filtered by SuccessStatusFilter, and attaches an AgeCheckCallback
 * that holds all three values.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

import app.model.ThreeValueCallback;
import app.model.dWY;
import app.model.dWe;
import app.model.dZB;
import app.model.dZw;

public final class WelcomeZipFunction
    implements ThreeValueCallback {
    private final WelcomeAct$3 wrapper;

    @Override
    public final void ˊ(Object obj, Object obj1, Object obj2) {
        // Each argument position has a fixed type: ThirdPartyLogin2 first, then ProviderCode, then
        // SignUpInfo; a value in the wrong position fails its cast with ClassCastException.
        ThirdPartyLogin2 thirdPartyLogin = (ThirdPartyLogin2)obj;
        ProviderCode providerCode = (ProviderCode)obj1;
        SessionHolder2.SignUpInfo signUpInfo = (SessionHolder2.SignUpInfo)obj2;
        // The subject is read from the activity each time a call arrives, so the chain is built
        // over whatever subject the activity holds at that point.
        dZB subject = wrapper.welcomeAct.subject;
        dWY filter = new dWY<>(subject, SuccessStatusFilter.INSTANCE);
        new dWe<>(dZw.ˊ(filter)).ˬˏ(1).ॱˋ(new AgeCheckCallback(wrapper, providerCode, signUpInfo, thirdPartyLogin));
    }

    public WelcomeZipFunction(WelcomeAct$3 welcomeact$3) {
        wrapper = welcomeact$3;
    }
}

/*
 * Sets the captured sign-up record's gender from the incoming value, cast to Gender, and then
 * passes that same record to the activity's signUpCallback.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

import app.model.dWB;

public final class WelcomeAssignCallback
    implements dWB {
    private final WelcomeAct$3 wrapper;
    private final SessionHolder2.SignUpInfo item;

    @Override
    public final void call(Object obj) {
        // The gender is written first so the record handed on already carries it; the record is
        // changed in place.
        item.gender = (Gender)obj;
        wrapper.welcomeAct.signUpCallback.call(item);
    }

    public WelcomeAssignCallback(WelcomeAct$3 welcomeact$3, SessionHolder2.SignUpInfo signUpInfo) {
        wrapper = welcomeact$3;
        item = signUpInfo;
    }
}

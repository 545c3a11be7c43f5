/*
 * Adapts ValueCallback to PersonalDetailsAct.setBirthday. Each value is cast to Double and paired
 * with the activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsDoubleCallback implements ValueCallback {
    private final PersonalDetailsAct activity;

    public PersonalDetailsDoubleCallback(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void call(Object obj) {
        PersonalDetailsAct.setBirthday(this.activity, (Double) obj);
    }
}

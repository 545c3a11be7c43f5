/*
 * Adapts ValueCallback to PersonalDetailsAct.setName. Each value is cast to String and paired with
 * the activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsStringCallback implements ValueCallback {
    private final PersonalDetailsAct activity;

    public PersonalDetailsStringCallback(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void call(Object obj) {
        PersonalDetailsAct.setName(this.activity, (String) obj);
    }
}

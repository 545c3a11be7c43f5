/*
 * Adapts ValueCallback to PersonalDetailsAct.onSaveError. Each value is cast to Throwable and
 * paired with the activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsErrorCallback implements ValueCallback {
    private final PersonalDetailsAct activity;

    public PersonalDetailsErrorCallback(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void call(Object obj) {
        PersonalDetailsAct.onSaveError(this.activity, (Throwable) obj);
    }
}

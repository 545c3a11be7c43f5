/*
 * Adapts ValueCallback to PersonalDetailsAct.onSaveSuccess. Each value is cast to DefaultHolder
 * and paired with the activity held since construction, and other non-null types throw
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsOptionCallback implements ValueCallback {
    private final PersonalDetailsAct activity;

    public PersonalDetailsOptionCallback(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void call(Object obj) {
        PersonalDetailsAct.onSaveSuccess(this.activity, (DefaultHolder) obj);
    }
}

/*
 * Adapts ValueCallback to PersonalDetailsAct.onProfileLoaded. Each value is cast to UserProfile
 * and paired with the activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsItemCallback implements ValueCallback {
    private final PersonalDetailsAct activity;

    public PersonalDetailsItemCallback(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void call(Object obj) {
        PersonalDetailsAct.onProfileLoaded(this.activity, (UserProfile) obj);
    }
}

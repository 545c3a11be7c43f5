/*
 * Adapts ValueCallback to PersonalDetailsAct.setupViews. Each value is cast to Bundle and passed
 * with the activity held since construction, and other non-null types throw ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsBundleCallback implements ValueCallback {
    private final PersonalDetailsAct activity;

    public PersonalDetailsBundleCallback(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void call(Object obj) {
        PersonalDetailsAct.setupViews(this.activity, (Bundle) obj);
    }
}

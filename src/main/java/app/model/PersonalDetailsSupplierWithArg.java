/*
 * ResultCallable4 bound to one PersonalDetailsAct at construction. Each call returns
 * PersonalDetailsAct.getBirthday for that activity, so the value reflects the activity at call
 * time.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsSupplierWithArg implements ResultCallable4 {
    private final PersonalDetailsAct activity;

    public PersonalDetailsSupplierWithArg(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final Object call() {
        return PersonalDetailsAct.getBirthday(this.activity);
    }
}

/*
 * Stateless ValueCallback shared via INSTANCE. It casts each value to Boolean and passes it to
 * PersonalDetailsAct.ignoreResult, with no activity involved.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsBooleanCallback implements ValueCallback {
    public static final PersonalDetailsBooleanCallback INSTANCE = new PersonalDetailsBooleanCallback();

    @Override
    public final void call(Object obj) {
        PersonalDetailsAct.ignoreResult((Boolean) obj);
    }
}

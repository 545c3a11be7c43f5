/*
 * Adapts ValueCallback to PersonalDetailsAct.confirmThenRun. The value is cast to Runnable and
 * handed over with the activity, and this class never runs it itself.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsRunnableCallback implements ValueCallback {
    private final PersonalDetailsAct activity;

    public PersonalDetailsRunnableCallback(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void call(Object obj) {
        PersonalDetailsAct.confirmThenRun(this.activity, (Runnable) obj);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * A saved profile edit goes to onSaveSuccess for the held activity.
 */
public final class PersonalDetailsSaveSuccess implements Action1 {

    private final PersonalDetailsAct activity;

    public PersonalDetailsSaveSuccess(PersonalDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object result) {
        PersonalDetailsAct.onSaveSuccess(activity, (DefaultHolder) result);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * The date picker hands the picked birthdate to setBirthday for the held activity.
 */
public final class PersonalDetailsBirthdayCallback implements Action1 {

    private final PersonalDetailsAct activity;

    public PersonalDetailsBirthdayCallback(PersonalDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object birthdate) {
        PersonalDetailsAct.setBirthday(activity, (Double) birthdate);
    }
}

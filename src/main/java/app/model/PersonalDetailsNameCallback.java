package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * The name dialog hands the saved name to setName for the held activity.
 */
public final class PersonalDetailsNameCallback implements Action1 {

    private final PersonalDetailsAct activity;

    public PersonalDetailsNameCallback(PersonalDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object name) {
        PersonalDetailsAct.setName(activity, (String) name);
    }
}

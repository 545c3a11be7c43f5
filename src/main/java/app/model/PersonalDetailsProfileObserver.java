package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * Hands each loaded profile to onProfileLoaded for the held activity.
 */
public final class PersonalDetailsProfileObserver implements Action1 {

    private final PersonalDetailsAct activity;

    public PersonalDetailsProfileObserver(PersonalDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object profile) {
        PersonalDetailsAct.onProfileLoaded(activity, (UserProfile7) profile);
    }
}

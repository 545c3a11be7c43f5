package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

import rx.Observable;

/**
 * Maps each store change to the current user's profile stream. Holds no state, so one shared
 * instance is reused.
 */
public final class PersonalDetailsProfileMapper implements Func1<DefaultHolder, Observable> {

    public static final PersonalDetailsProfileMapper INSTANCE = new PersonalDetailsProfileMapper();

    @Override
    public Observable call(DefaultHolder holder) {
        return PersonalDetailsAct.fetchProfile(holder);
    }
}

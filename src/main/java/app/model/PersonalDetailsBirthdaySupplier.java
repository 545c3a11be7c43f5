package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * The date picker starts from the birthdate the held activity shows.
 */
public final class PersonalDetailsBirthdaySupplier implements ResultCallable4<Double> {

    private final PersonalDetailsAct activity;

    public PersonalDetailsBirthdaySupplier(PersonalDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public Double call() {
        return PersonalDetailsAct.getBirthday(activity);
    }
}

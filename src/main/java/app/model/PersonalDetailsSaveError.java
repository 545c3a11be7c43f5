package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * A failed profile save goes to onSaveError for the held activity.
 */
public final class PersonalDetailsSaveError implements Action1 {

    private final PersonalDetailsAct activity;

    public PersonalDetailsSaveError(PersonalDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object error) {
        PersonalDetailsAct.onSaveError(activity, (Throwable) error);
    }
}

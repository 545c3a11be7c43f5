package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

/**
 * The date picker's closing result is not used. Holds no state, so one shared instance is reused.
 */
public final class PersonalDetailsIgnoreResult implements Action1 {

    public static final PersonalDetailsIgnoreResult INSTANCE = new PersonalDetailsIgnoreResult();

    @Override
    public void call(Object result) {
        PersonalDetailsAct.ignoreResult((Boolean) result);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

import rx.Observable;

/**
 * Maps each store change to the current user's profile stream. Holds no state, so one shared
 * instance is reused.
 */
public final class PrivacyProfileMapper implements Func1<DefaultHolder, Observable> {

    public static final PrivacyProfileMapper INSTANCE = new PrivacyProfileMapper();

    @Override
    public Observable call(DefaultHolder holder) {
        return PrivacyAndPremissonAct.fetchSettings(holder);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * Errors of the channel settings stream are dropped. Holds no state, so one shared instance is
 * reused.
 */
public final class PrivacyIgnoreError implements Action1 {

    public static final PrivacyIgnoreError INSTANCE = new PrivacyIgnoreError();

    @Override
    public void call(Object error) {
        PrivacyAndPremissonAct.ignoreError((Throwable) error);
    }
}

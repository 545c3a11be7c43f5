package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * A failed channel save goes to onPrivacyError, which ends the loading.
 */
public final class PrivacyChannelSaveError implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacyChannelSaveError(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object error) {
        PrivacyAndPremissonAct.onPrivacyError(activity, (Throwable) error);
    }
}

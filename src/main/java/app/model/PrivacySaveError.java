package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * A failed settings save goes to onSaveError for the held activity.
 */
public final class PrivacySaveError implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacySaveError(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object error) {
        PrivacyAndPremissonAct.onSaveError(activity, (Throwable) error);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * A saved settings diff goes to onSaveSuccess for the held activity.
 */
public final class PrivacySaveSuccess implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacySaveSuccess(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object result) {
        PrivacyAndPremissonAct.onSaveSuccess(activity, (DefaultHolder) result);
    }
}

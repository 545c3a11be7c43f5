/*
 * No-argument callback that calls OneClickBindPhoneAct.onRetry for the activity given at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final
class OneClickTask implements VoidCallback2 {
    private final OneClickBindPhoneAct activity;

    @Override
    public void call() {
        OneClickBindPhoneAct.onRetry(this.activity);
    }

    public OneClickTask(OneClickBindPhoneAct activity) {
        this.activity = activity;
    }
}

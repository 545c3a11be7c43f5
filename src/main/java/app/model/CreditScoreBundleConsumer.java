/*
 * Callback that hands each incoming Bundle to CreditScoreTasksAct.setupPage, together with the
 * activity and profile captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;

public final
class CreditScoreBundleConsumer implements Action1 {
    private final CreditScoreTasksAct activity;
    private final UserProfile profile;

    @Override
    public void call(Object input) {
        CreditScoreTasksAct.setupPage(this.activity, this.profile, (Bundle)input);
    }

    public CreditScoreBundleConsumer(CreditScoreTasksAct activity, UserProfile profile) {
        this.activity = activity;
        this.profile = profile;
    }
}

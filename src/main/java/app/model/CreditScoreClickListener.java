/*
 * Click listener that forwards the clicked view and its captured activity to
 * CreditScoreTasksAct.onBannerClick. It holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;

public final class CreditScoreClickListener implements View.OnClickListener {

    private final CreditScoreTasksAct activity;

    @Override
    public void onClick(View view) {
        CreditScoreTasksAct.onBannerClick(this.activity, view);
    }

    public CreditScoreClickListener(CreditScoreTasksAct activity) {
        this.activity = activity;
    }

}

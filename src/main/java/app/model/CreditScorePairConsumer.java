/*
 * Delivers each loaded value to CreditScoreTasksAct.onTasksLoaded with the activity given at
 * construction. The input must be an android.util.Pair.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;

public final
class CreditScorePairConsumer implements Action1 {
    private final CreditScoreTasksAct activity;

    @Override
    public void call(Object input) {
        CreditScoreTasksAct.onTasksLoaded(this.activity, (Pair)input);
    }

    public CreditScorePairConsumer(CreditScoreTasksAct activity) {
        this.activity = activity;
    }
}

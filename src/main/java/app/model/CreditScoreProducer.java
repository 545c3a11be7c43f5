/*
 * Deferred producer whose call() runs CreditScoreTasksAct.fetchTasks for the activity and profile
 * captured at construction and returns whatever it yields, unchanged.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;

public final
class CreditScoreProducer implements ResultCallable4 {
    private final CreditScoreTasksAct activity;
    private final UserProfile profile;

    @Override
    public Object call() {
        return CreditScoreTasksAct.fetchTasks(this.activity, this.profile);
    }

    public CreditScoreProducer(CreditScoreTasksAct activity, UserProfile profile) {
        this.activity = activity;
        this.profile = profile;
    }
}

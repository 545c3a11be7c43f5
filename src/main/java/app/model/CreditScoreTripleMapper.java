package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;

import java.util.List;

/**
 * Combines three upstream results. Inputs must arrive as profile, task list and placeholder, in
 * that order, or the casts fail.
 */
public final
class CreditScoreTripleMapper implements Func3 {
    private final CreditScoreTasksAct activity;
    private final UserProfile7 profile;

    @Override
    public Object call(Object input1, Object input2, Object input3) {
        return CreditScoreTasksAct.updateTaskStates(this.activity, this.profile, (UserProfile7)input1, (List)input2, (DefaultHolder)input3);
    }

    public CreditScoreTripleMapper(CreditScoreTasksAct activity, UserProfile7 profile) {
        this.activity = activity;
        this.profile = profile;
    }
}

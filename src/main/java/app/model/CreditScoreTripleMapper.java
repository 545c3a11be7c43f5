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
    private final UserProfile profile;

    @Override
    public Object call(Object input1, Object input2, Object input3) {
        // The third input is only the refresh signal (a DefaultHolder); combineTasks reads no value
        // from it.
        return CreditScoreTasksAct.combineTasks(this.activity, this.profile, (UserProfile)input1, (List)input2, null);
    }

    public CreditScoreTripleMapper(CreditScoreTasksAct activity, UserProfile profile) {
        this.activity = activity;
        this.profile = profile;
    }
}

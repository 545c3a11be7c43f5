package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;

/**
 * Checks each TaskItem's done state using the flag fixed at construction.
 */
public final
class CreditScoreMapper implements Func1 {
    private final boolean enabled;

    @Override
    public Object call(Object input) {
        return CreditScoreTasksAct.isTaskDone(this.enabled, (TaskItem)input);
    }

    public CreditScoreMapper(boolean enabled) {
        this.enabled = enabled;
    }
}

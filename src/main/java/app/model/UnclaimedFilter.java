package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

/**
 * Stateless; passes tasks that are not completed yet.
 */
public final class UnclaimedFilter implements Func1<TaskItem, Boolean> {
    public static final UnclaimedFilter INSTANCE = new UnclaimedFilter();

    @Override
    public final Boolean call(TaskItem task) {
        return CreditScoreNewOneFrag.isUnclaimed(task);
    }
}

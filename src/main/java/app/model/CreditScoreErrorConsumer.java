/*
 * Stateless error callback, shared through INSTANCE, that hands each Throwable to
 * CreditScoreTasksAct.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;

public final
class CreditScoreErrorConsumer implements Action1 {
    public static final CreditScoreErrorConsumer INSTANCE = new CreditScoreErrorConsumer();

    @Override
    public void call(Object input) {
        CreditScoreTasksAct.ignoreError((Throwable)input);
    }

    public CreditScoreErrorConsumer() {
    }
}

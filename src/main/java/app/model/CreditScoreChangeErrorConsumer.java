/*
 * Passes each error it receives, cast to Throwable, to CreditScoreChangeAct.onHistoryError along
 * with the activity it was built with.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreChangeAct;

public final
class CreditScoreChangeErrorConsumer implements Action1 {

    private final CreditScoreChangeAct act;

    @Override
    public void call(final Object input) {
        CreditScoreChangeAct.onHistoryError(this.act, (Throwable)input);
    }

    public CreditScoreChangeErrorConsumer(CreditScoreChangeAct act) {
        this.act = act;
    }
}

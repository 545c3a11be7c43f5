/*
 * Casts each received object to DefaultHolder and forwards it, with the stored activity, to
 * AccountQuestionAct.onResult.
 */
package app.model;

import com.p1.mobile.putong.ui.account.AccountQuestionAct;

public final class AccountQuestionResultHandler implements dWB {
    private final AccountQuestionAct activity;

    public AccountQuestionResultHandler(AccountQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        AccountQuestionAct.onResult(this.activity, (DefaultHolder) o);
    }
}

/*
 * Keeps one AccountQuestionAct and calls AccountQuestionAct.onRunAction with it whenever call()
 * runs.
 */
package app.model;

import com.p1.mobile.putong.ui.account.AccountQuestionAct;

public final class AccountQuestionRunAction implements dWz {
    private final AccountQuestionAct activity;

    public AccountQuestionRunAction(AccountQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        AccountQuestionAct.onRunAction(this.activity);
    }
}

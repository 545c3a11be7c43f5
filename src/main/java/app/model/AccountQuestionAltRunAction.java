/*
 * Holds one AccountQuestionAct and, each time call() runs, passes it to the static
 * AccountQuestionAct.onAltRunAction.
 */
package app.model;

import com.p1.mobile.putong.ui.account.AccountQuestionAct;

public final class AccountQuestionAltRunAction implements dWz {
    private final AccountQuestionAct activity;

    public AccountQuestionAltRunAction(AccountQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        AccountQuestionAct.onAltRunAction(this.activity);
    }
}

/*
 * Routes clicks into AccountQuestionAct.handleClick, passing the captured activity together with
 * the clicked view, so one instance can serve several views and still tell them apart.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.AccountQuestionAct;

public final class AccountQuestionClickListener implements View.OnClickListener {
    private final AccountQuestionAct accountQuestionAct;

    public AccountQuestionClickListener(AccountQuestionAct accountQuestionAct) {
        this.accountQuestionAct = accountQuestionAct;
    }

    @Override
    public final void onClick(View view) {
        AccountQuestionAct.handleClick(this.accountQuestionAct, view);
    }
}

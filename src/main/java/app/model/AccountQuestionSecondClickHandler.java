/*
 * Click listener that passes each clicked view and the activity captured at construction to the
 * static AccountQuestionAct.onSecondClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.AccountQuestionAct;

public final class AccountQuestionSecondClickHandler implements View.OnClickListener {
    private final AccountQuestionAct activity;

    public AccountQuestionSecondClickHandler(AccountQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountQuestionAct.onSecondClick(this.activity, view);
    }
}

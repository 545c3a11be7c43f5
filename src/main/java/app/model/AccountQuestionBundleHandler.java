/*
 * Casts each received object to Bundle and forwards it, with the activity stored at construction,
 * to AccountQuestionAct.onBundle; a non-Bundle value throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.AccountQuestionAct;

public final class AccountQuestionBundleHandler implements dWB {
    private final AccountQuestionAct activity;

    public AccountQuestionBundleHandler(AccountQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        AccountQuestionAct.onBundle(this.activity, (Bundle) o);
    }
}

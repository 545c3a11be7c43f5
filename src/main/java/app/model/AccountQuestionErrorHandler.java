/*
 * Stateless shared instance that casts each received object to Throwable and passes it to
 * AccountQuestionAct.onError.
 */
package app.model;

import com.p1.mobile.putong.ui.account.AccountQuestionAct;

public final class AccountQuestionErrorHandler implements dWB {
    public static final AccountQuestionErrorHandler INSTANCE = new AccountQuestionErrorHandler();

    @Override
    public final void call(Object o) {
        AccountQuestionAct.onError((Throwable) o);
    }
}

/*
 * Holds no state, so the static instance can be shared. Each error, cast to Throwable, goes to
 * VerifyCodeInputAct.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyIgnoreErrorAction implements dWB {
	public static final VerifyIgnoreErrorAction instance = new VerifyIgnoreErrorAction();

	@Override
	public final void call(Object error) {
		VerifyCodeInputAct.ignoreError((Throwable) error);
	}
}

/*
 * Sends each error, which must be a Throwable, to VerifyCodeInputAct.onCodeRequestFailed for the
 * held activity.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyErrorHandler implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyErrorHandler(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object error) {
		VerifyCodeInputAct.onCodeRequestFailed(activity, (Throwable) error);
	}
}

/*
 * Sends each error, which must be a Throwable, to VerifyCodeInputAct.onChangeNumberFailed for the
 * held activity.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyErrorCallback implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyErrorCallback(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object error) {
		VerifyCodeInputAct.onChangeNumberFailed(activity, (Throwable) error);
	}
}

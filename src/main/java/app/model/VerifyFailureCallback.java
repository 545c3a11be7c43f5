/*
 * Sends each error, which must be a Throwable, to VerifyCodeInputAct.onVerifyFailed for the held
 * activity.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyFailureCallback implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyFailureCallback(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object error) {
		VerifyCodeInputAct.onVerifyFailed(activity, (Throwable) error);
	}
}

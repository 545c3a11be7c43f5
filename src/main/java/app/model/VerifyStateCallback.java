/*
 * Passes each response, cast to PhoneVerificationRequest, to
 * VerifyCodeInputAct.onCodeRequestSucceeded for the activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyStateCallback implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyStateCallback(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object response) {
		VerifyCodeInputAct.onCodeRequestSucceeded(activity, (PhoneVerificationRequest) response);
	}
}

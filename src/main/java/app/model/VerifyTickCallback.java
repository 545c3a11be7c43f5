/*
 * Passes each value, which must be a Long, to VerifyCodeInputAct.onCountdownTick for the activity
 * held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyTickCallback implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyTickCallback(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object remaining) {
		VerifyCodeInputAct.onCountdownTick(activity, (Long) remaining);
	}
}

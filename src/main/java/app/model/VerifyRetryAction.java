/*
 * A no-argument action that calls VerifyCodeInputAct.resetCountdown on the activity it was created
 * with.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWz;

public final class VerifyRetryAction implements dWz {
	private final VerifyCodeInputAct activity;

	public VerifyRetryAction(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call() {
		VerifyCodeInputAct.resetCountdown(activity);
	}
}

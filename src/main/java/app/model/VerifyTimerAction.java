/*
 * A no-argument action that calls VerifyCodeInputAct.submitVerifyCode on the activity it was
 * created with.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWz;

public final class VerifyTimerAction implements dWz {
	private final VerifyCodeInputAct activity;

	public VerifyTimerAction(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call() {
		VerifyCodeInputAct.submitVerifyCode(activity);
	}
}

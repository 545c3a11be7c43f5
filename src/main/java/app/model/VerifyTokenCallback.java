package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;
import app.model.dWz;

/**
 * Hands its own dWz along with the DefaultHolder data to onVerifySucceeded, so the step after
 * success stays with the caller.
 */
public final class VerifyTokenCallback implements dWB {
	private final VerifyCodeInputAct activity;
	private final dWz callback;

	public VerifyTokenCallback(VerifyCodeInputAct activity, dWz callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void call(Object data) {
		VerifyCodeInputAct.onVerifySucceeded(activity, callback, (DefaultHolder) data);
	}
}

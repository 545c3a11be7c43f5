package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

/**
 * Hands its own callback along with the verify result to onVerifySucceeded, so the step after
 * success stays with the caller.
 */
public final class VerifyTokenCallback implements dWB {
	private final VerifyCodeInputAct activity;
	private final VoidCallback2 callback;

	public VerifyTokenCallback(VerifyCodeInputAct activity, VoidCallback2 callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void call(Object data) {
		VerifyCodeInputAct.onVerifySucceeded(activity, callback, data);
	}
}

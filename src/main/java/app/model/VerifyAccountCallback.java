/*
 * Routes each event, cast to EventType2, to VerifyCodeInputAct.onActivityEvent for the activity
 * held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyAccountCallback implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyAccountCallback(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object event) {
		VerifyCodeInputAct.onActivityEvent(activity, (EventType2) event);
	}
}

/*
 * Passes each response, cast to QuestionSet, to VerifyCodeInputAct.onChangeNumberResult for the
 * activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyResultCallback implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyResultCallback(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object response) {
		VerifyCodeInputAct.onChangeNumberResult(activity, (QuestionSet) response);
	}
}

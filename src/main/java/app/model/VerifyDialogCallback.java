/*
 * Passes each value, cast to Act.ActivityRecord, to VerifyCodeInputAct.onHomePressed for the
 * activity held since construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyDialogCallback implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyDialogCallback(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object record) {
		VerifyCodeInputAct.onHomePressed(activity, (Act.ActivityRecord) record);
	}
}

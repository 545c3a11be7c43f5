/*
 * Forwards each click, together with the clicked view, to VerifyCodeInputAct.onResendClicked for
 * the activity held since construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

public final class VerifySecondClickListener implements View.OnClickListener {
	private final VerifyCodeInputAct activity;

	public VerifySecondClickListener(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		VerifyCodeInputAct.onResendClicked(activity, v);
	}
}

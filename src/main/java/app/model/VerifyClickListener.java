/*
 * Forwards each click, together with the clicked view, to VerifyCodeInputAct.onChangeNumberClicked
 * for the held activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

public final class VerifyClickListener implements View.OnClickListener {
	private final VerifyCodeInputAct activity;

	public VerifyClickListener(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		VerifyCodeInputAct.onChangeNumberClicked(activity, v);
	}
}

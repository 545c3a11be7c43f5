/*
 * Click listener that holds an activity and a Pair3 from construction and passes both, plus the
 * clicked view, to ShortCutLoginActivity.onAgreementClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginTokenClickListener implements View.OnClickListener {
	private final ShortCutLoginActivity activity;
	private final Pair3 handler;
	
	public ShortCutLoginTokenClickListener(ShortCutLoginActivity activity, Pair3 handler) {
		this.activity = activity;
		this.handler = handler;
	}
	
	@Override
	public void onClick(View view) {
		ShortCutLoginActivity.onAgreementClick(activity, handler, view);
	}
}

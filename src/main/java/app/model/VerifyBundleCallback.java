/*
 * Passes each value, which must be a Bundle, to VerifyCodeInputAct.setupViews for the activity
 * held since construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.dWB;

public final class VerifyBundleCallback implements dWB {
	private final VerifyCodeInputAct activity;

	public VerifyBundleCallback(VerifyCodeInputAct activity) {
		this.activity = activity;
	}

	@Override
	public final void call(Object bundle) {
		VerifyCodeInputAct.setupViews(activity, (Bundle) bundle);
	}
}

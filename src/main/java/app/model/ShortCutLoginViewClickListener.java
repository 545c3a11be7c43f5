/*
 * Click listener that forwards the clicked view and the stored ShortCutLoginActivity to the static
 * onSignUpClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginViewClickListener implements View.OnClickListener {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginViewClickListener(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		ShortCutLoginActivity.onSignUpClick(activity, view);
	}
}

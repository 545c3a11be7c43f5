/*
 * Click listener that forwards the clicked view and the stored ShortCutLoginActivity to the static
 * onLoginButtonClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginClickListener implements View.OnClickListener {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginClickListener(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		ShortCutLoginActivity.onLoginButtonClick(activity, view);
	}
}

/*
 * Click listener that forwards the clicked view and the stored SignUpProfileImageAct to the static
 * onAvatarClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageSecondClickListener implements View.OnClickListener {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageSecondClickListener(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		SignUpProfileImageAct.onAvatarClick(activity, view);
	}
}

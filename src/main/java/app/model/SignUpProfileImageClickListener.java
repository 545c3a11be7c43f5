/*
 * Click listener that forwards the clicked view and the stored SignUpProfileImageAct to the static
 * onVipButtonClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageClickListener implements View.OnClickListener {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageClickListener(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		SignUpProfileImageAct.onVipButtonClick(activity, view);
	}
}

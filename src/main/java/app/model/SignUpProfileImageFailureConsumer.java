/*
 * Action1 that casts each value to Throwable and reports it with the stored activity via
 * onCaptchaError.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageFailureConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageFailureConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.onCaptchaError(activity, (Throwable) value);
	}
}

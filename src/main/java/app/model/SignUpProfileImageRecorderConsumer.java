/*
 * Action1 holding an activity and a CaptchaVerifier from construction; each value is cast to
 * DefaultHolder and passed with both to onCaptchaConfirmed.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageRecorderConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	private final CaptchaVerifier helper;
	
	public SignUpProfileImageRecorderConsumer(SignUpProfileImageAct activity, CaptchaVerifier helper) {
		this.activity = activity;
		this.helper = helper;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.onCaptchaConfirmed(activity, helper, (DefaultHolder) value);
	}
}

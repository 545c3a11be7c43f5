/*
 * Action1 that casts each value to ProviderCode and passes it with the stored activity to
 * onCaptchaPassed.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageStatusConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageStatusConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.onCaptchaPassed(activity, (ProviderCode) value);
	}
}

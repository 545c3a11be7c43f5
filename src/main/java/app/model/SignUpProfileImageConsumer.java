/*
 * Action1 that casts each value to RegisterRequest and passes it with the stored activity to
 * requestSignUp.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.requestSignUp(activity, (RegisterRequest) value);
	}
}

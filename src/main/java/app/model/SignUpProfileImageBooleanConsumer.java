/*
 * Action1 that casts each value to Boolean and passes it with the stored activity to
 * SignUpProfileImageAct.onRegisterFailed.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageBooleanConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageBooleanConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.onRegisterFailed(activity, (Boolean) value);
	}
}

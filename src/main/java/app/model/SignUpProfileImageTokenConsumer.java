/*
 * Action1 that casts each value to DefaultHolder and passes it with the stored activity to
 * onSignUpSucceeded.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageTokenConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageTokenConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.onSignUpSucceeded(activity, (DefaultHolder) value);
	}
}

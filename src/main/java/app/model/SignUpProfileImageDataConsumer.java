/*
 * Action1 that casts each value to UserInfo and passes it with the stored activity to
 * onUserInfoReceived.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageDataConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageDataConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.onUserInfoReceived(activity, (UserInfo) value);
	}
}

/*
 * Action1 that casts each value to UserInfo and passes it with the stored activity to
 * onUserInfoLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageEventConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageEventConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.onUserInfoLoaded(activity, (UserInfo) value);
	}
}

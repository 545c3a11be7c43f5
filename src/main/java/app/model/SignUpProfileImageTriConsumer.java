/*
 * Action3 whose call4 casts its arguments to String, String and GrantType and passes them with the
 * stored activity to onSignUpDataReady; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageTriConsumer implements Action3 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageTriConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call4(Object first, Object second, Object third) {
		SignUpProfileImageAct.onSignUpDataReady(activity, (String) first, (String) second, (GrantType) third);
	}
}

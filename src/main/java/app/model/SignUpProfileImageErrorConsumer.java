/*
 * Action1 that casts each value to Throwable and reports it with the stored activity via
 * onSubmitError.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpProfileImageErrorConsumer implements Action1 {
	private final SignUpProfileImageAct activity;
	
	public SignUpProfileImageErrorConsumer(SignUpProfileImageAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpProfileImageAct.onSubmitError(activity, (Throwable) value);
	}
}

/*
 * Action1 that casts each value to Throwable and reports it with the stored activity through
 * ShortCutLoginActivity.onLoginError.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginErrorConsumer implements Action1 {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginErrorConsumer(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		ShortCutLoginActivity.onLoginError(activity, (Throwable) value);
	}
}

/*
 * Action1 that casts each value to Boolean and forwards it with the stored activity to
 * ShortCutLoginActivity.showLoginFailure.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginFlagConsumer implements Action1 {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginFlagConsumer(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		ShortCutLoginActivity.showLoginFailure(activity, (Boolean) value);
	}
}

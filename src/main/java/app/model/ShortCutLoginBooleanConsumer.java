/*
 * Action1 that casts each value to Boolean and forwards it with the stored activity to
 * showLoginFailureQuietly; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginBooleanConsumer implements Action1 {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginBooleanConsumer(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		ShortCutLoginActivity.showLoginFailureQuietly(activity, (Boolean) value);
	}
}

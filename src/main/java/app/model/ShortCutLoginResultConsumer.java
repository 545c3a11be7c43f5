/*
 * Action1 that casts each value to DefaultHolder and passes it with the stored activity to
 * onDirectLoginSuccess; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginResultConsumer implements Action1 {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginResultConsumer(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		ShortCutLoginActivity.onDirectLoginSuccess(activity, (DefaultHolder) value);
	}
}

/*
 * Action1 that casts each value to DefaultHolder and hands it with the stored activity to
 * onBackendLoginSuccess; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginConsumer implements Action1 {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginConsumer(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		ShortCutLoginActivity.onBackendLoginSuccess(activity, (DefaultHolder) value);
	}
}

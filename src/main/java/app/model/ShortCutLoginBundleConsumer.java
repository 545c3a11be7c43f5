/*
 * Action1 that casts each value to a Bundle and passes it with the stored activity to setupViews;
 * other types throw ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginBundleConsumer implements Action1 {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginBundleConsumer(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		ShortCutLoginActivity.setupViews(activity, (Bundle) value);
	}
}

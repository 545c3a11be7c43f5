/*
 * VoidCallback2 that, on each call, triggers ShortCutLoginActivity.onOneClickLogin for the
 * activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginTask implements VoidCallback2 {
	private final ShortCutLoginActivity activity;
	
	public ShortCutLoginTask(ShortCutLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void call() {
		ShortCutLoginActivity.onOneClickLogin(activity);
	}
}

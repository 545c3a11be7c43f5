/*
 * Stateless Runnable, shared through INSTANCE, whose run() only calls the static
 * ShortCutLoginActivity.doNothing.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginEnterTask implements Runnable {
	public static final ShortCutLoginEnterTask INSTANCE = new ShortCutLoginEnterTask();
	
	@Override
	public void run() {
		ShortCutLoginActivity.doNothing();
	}
}

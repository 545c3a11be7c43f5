/*
 * Stateless Runnable, shared through INSTANCE, that calls the static
 * ShortCutLoginActivity.logDirectLoginSuccess each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginPrefetchTask implements Runnable {
	public static final ShortCutLoginPrefetchTask INSTANCE = new ShortCutLoginPrefetchTask();
	
	@Override
	public void run() {
		ShortCutLoginActivity.logDirectLoginSuccess();
	}
}

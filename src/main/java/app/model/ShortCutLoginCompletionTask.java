/*
 * Runnable that captures an activity, a TokenRequest and a GrantType at construction and, when
 * run, passes all three to ShortCutLoginActivity.requestStrategy, reusing the same values on every
 * run.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginCompletionTask implements Runnable {
	private final ShortCutLoginActivity activity;
	private final TokenRequest session;
	private final GrantType result;
	
	public ShortCutLoginCompletionTask(ShortCutLoginActivity activity, TokenRequest session, GrantType result) {
		this.activity = activity;
		this.session = session;
		this.result = result;
	}
	
	@Override
	public void run() {
		ShortCutLoginActivity.requestStrategy(activity, session, result);
	}
}

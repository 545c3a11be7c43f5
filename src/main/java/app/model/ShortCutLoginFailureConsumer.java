/*
 * Error callback that keeps the activity, TokenRequest and GrantType from construction; each value
 * is cast to Throwable and passed with all three to onStrategyError.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginFailureConsumer implements Action1 {
	private final ShortCutLoginActivity activity;
	private final TokenRequest session;
	private final GrantType result;
	
	public ShortCutLoginFailureConsumer(ShortCutLoginActivity activity, TokenRequest session, GrantType result) {
		this.activity = activity;
		this.session = session;
		this.result = result;
	}
	
	@Override
	public void call(Object value) {
		ShortCutLoginActivity.onStrategyError(activity, session, result, (Throwable) value);
	}
}

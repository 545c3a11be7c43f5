/*
 * Action3 keeping an activity, TokenRequest and GrantType; call4 casts its arguments to String,
 * String and GrantType and passes all six values to onStrategyFetched, throwing ClassCastException
 * on other types.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginTriCallback implements Action3 {
	private final ShortCutLoginActivity activity;
	private final TokenRequest session;
	private final GrantType result;
	
	public ShortCutLoginTriCallback(ShortCutLoginActivity activity, TokenRequest session, GrantType result) {
		this.activity = activity;
		this.session = session;
		this.result = result;
	}
	
	@Override
	public void call4(Object first, Object second, Object third) {
		ShortCutLoginActivity.onStrategyFetched(activity, session, result, (String) first, (String) second, (GrantType) third);
	}
}

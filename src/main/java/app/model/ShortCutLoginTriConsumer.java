/*
 * Action3 that keeps an activity and a TokenRequest; call4 casts its arguments to String, String
 * and GrantType and passes them with both to fetchLoginStrategy.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.ShortCutLoginActivity;

public final class ShortCutLoginTriConsumer implements Action3 {
	private final ShortCutLoginActivity activity;
	private final TokenRequest session;
	
	public ShortCutLoginTriConsumer(ShortCutLoginActivity activity, TokenRequest session) {
		this.activity = activity;
		this.session = session;
	}
	
	@Override
	public void call4(Object first, Object second, Object third) {
		ShortCutLoginActivity.fetchLoginStrategy(activity, session, (String) first, (String) second, (GrantType) third);
	}
}

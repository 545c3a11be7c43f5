package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

/**
 * Casts each value to EventType2 and passes it to openVerifyCode; any other type throws.
 */
public final class SignUpDetailsDataConsumer implements Action1 {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsDataConsumer(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpDetailsNewAct.openVerifyCode(activity, (EventType2) value);
	}
}

package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

/**
 * Casts each value to EventType2 and passes it on to openProfileImage.
 */
public final class SignUpDetailsResultConsumer implements Action1 {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsResultConsumer(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpDetailsNewAct.openProfileImage(activity, (EventType2) value);
	}
}

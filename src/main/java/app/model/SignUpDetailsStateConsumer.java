package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

/**
 * Each value must be a SessionHolder2.SignUpInfo; it is passed to loadAvatar.
 */
public final class SignUpDetailsStateConsumer implements Action1 {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsStateConsumer(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpDetailsNewAct.loadAvatar(activity, (SessionHolder2.SignUpInfo) value);
	}
}

/*
 * Action1 holding an activity and a SignUpInfo from construction; each value is cast to String and
 * passed with both to uploadAvatar, so every call reuses that SignUpInfo.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsFieldConsumer implements Action1 {
	private final SignUpDetailsNewAct activity;
	private final SessionHolder2.SignUpInfo callback;
	
	public SignUpDetailsFieldConsumer(SignUpDetailsNewAct activity, SessionHolder2.SignUpInfo callback) {
		this.activity = activity;
		this.callback = callback;
	}
	
	@Override
	public void call(Object value) {
		SignUpDetailsNewAct.uploadAvatar(activity, callback, (String) value);
	}
}

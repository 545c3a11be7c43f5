/*
 * Action1 that casts each value to CharSequence and passes it with the stored activity to
 * SignUpDetailsNewAct.onPasswordChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsTextConsumer implements Action1 {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsTextConsumer(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpDetailsNewAct.onPasswordChanged(activity, (CharSequence) value);
	}
}

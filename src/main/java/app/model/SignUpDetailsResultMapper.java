package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

/**
 * Func1 adapter that casts each value to EventType2 and returns the result of isPendingProfile.
 */
public final class SignUpDetailsResultMapper implements Func1 {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsResultMapper(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public Object call(Object value) {
		return SignUpDetailsNewAct.isPendingProfile(activity, (EventType2) value);
	}
}

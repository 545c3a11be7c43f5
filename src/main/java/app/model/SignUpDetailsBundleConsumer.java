/*
 * Action1 that casts each value to a Bundle and passes it with the stored activity to
 * SignUpDetailsNewAct.setupPage; other types throw ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsBundleConsumer implements Action1 {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsBundleConsumer(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		SignUpDetailsNewAct.setupPage(activity, (Bundle) value);
	}
}

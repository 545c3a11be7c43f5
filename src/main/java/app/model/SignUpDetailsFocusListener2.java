/*
 * Focus listener that passes the view, whether it gained focus, and the stored activity to
 * SignUpDetailsNewAct.onPasswordFocusChange.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsFocusListener2 implements View.OnFocusChangeListener {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsFocusListener2(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		SignUpDetailsNewAct.onPasswordFocusChange(activity, view, hasFocus);
	}
}

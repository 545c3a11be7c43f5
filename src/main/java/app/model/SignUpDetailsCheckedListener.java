/*
 * Checked-change listener that forwards the button, its new checked state and the stored activity
 * to SignUpDetailsNewAct.onConsentChanged each time the state changes.
 */
package app.model;

import android.widget.CompoundButton;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsCheckedListener(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		SignUpDetailsNewAct.onConsentChanged(activity, button, isChecked);
	}
}

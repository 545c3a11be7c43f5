/*
 * Click listener that passes the clicked view, with the PhoneNumberInputAct given at construction,
 * to the static onNextClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneNumberClickListener implements View.OnClickListener {
	private final PhoneNumberInputAct activity;
	
	public PhoneNumberClickListener(PhoneNumberInputAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		PhoneNumberInputAct.onNextClick(activity, view);
	}
}

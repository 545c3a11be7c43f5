/*
 * Runnable that calls PhoneNumberInputAct.refreshPhoneInput for the activity captured at
 * construction, each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneNumberInputTask implements Runnable {
	private final PhoneNumberInputAct activity;
	
	public PhoneNumberInputTask(PhoneNumberInputAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		PhoneNumberInputAct.refreshPhoneInput(activity);
	}
}

/*
 * Action1 that casts each value to CharSequence and passes it with the stored activity to
 * onPhoneChanged; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneNumberTextConsumer implements Action1 {
	private final PhoneNumberInputAct activity;
	
	public PhoneNumberTextConsumer(PhoneNumberInputAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		PhoneNumberInputAct.onPhoneChanged(activity, (CharSequence) value);
	}
}

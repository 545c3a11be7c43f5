package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

/**
 * Casts each value to EventType2 and forwards it to onPhoneInputEvent.
 */
public final class PhoneNumberInputConsumer implements Action1 {
	private final PhoneNumberInputAct activity;
	
	public PhoneNumberInputConsumer(PhoneNumberInputAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void call(Object value) {
		PhoneNumberInputAct.onPhoneInputEvent(activity, (EventType2) value);
	}
}

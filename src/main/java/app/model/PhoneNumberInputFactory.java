/*
 * Implements CredentialFactory by passing each requested VerifyMethod, with the stored activity,
 * to PhoneNumberInputAct.createCredential and returning its result.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneNumberInputFactory implements CredentialFactory {
	private final PhoneNumberInputAct activity;
	
	public PhoneNumberInputFactory(PhoneNumberInputAct activity) {
		this.activity = activity;
	}
	
	@Override
	public Credential create(VerifyFlowBase.VerifyMethod method) {
		return PhoneNumberInputAct.createCredential(activity, method);
	}
}

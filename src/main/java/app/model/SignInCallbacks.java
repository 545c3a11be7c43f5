/*
 * Binder-style callback interface for sign-in outcomes. Each method carries one kind of result: an
 * account with its status, a sign-out status, a revoke status, a connection result with zaa data,
 * or zaj data alone. create is a static helper and does not implement any of these methods.
 */
package app.model;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public interface SignInCallbacks extends IInterface {
	void onAccountResult(Status status, GoogleSignInAccount account);

	void onSignOutResult(Status status);

	void onRevokeResult(Status status);

	void onConnectionResult(ConnectionResult result, zaa paramData);

	void onCallbackData(zaj paramData);

	/** The password sign-in page's success callback: it logs the sign-in. */
	static VoidCallback2 create() {
		return com.p1.mobile.putong.ui.accountnew.LoginWithPasswordAct::trackAutoLoginSucceed;
	}
}

/*
 * Sign-in callback that ignores every result: each override has an empty body, so account, revoke,
 * sign-out and connection results are dropped. Only onCallbackData is not final, so a subclass can
 * handle that one.
 */
package app.model;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public class SignInCallbacks2 extends SignInCallbacksStub {
    @Override
    public final void onAccountResult(Status status, GoogleSignInAccount account) {}

    @Override
    public final void onRevokeResult(Status status) {}

    @Override
    public final void onSignOutResult(Status status) {}

    @Override
    public void onCallbackData(zaj data) {}

    @Override
    public final void onConnectionResult(ConnectionResult result, zaa response) {}
}

package app.model;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zah;

/**
 * The calls the client makes on the sign-in service: a failed connection's code, a connection
 * change with the account accessor, and a sign-in request with the callbacks for its result.
 */
interface ISignInCallbacks extends IInterface {
    void onError(int errorCode) throws RemoteException;

    void onStateChanged(BinderInterface accountAccessor, int clientId, boolean forceSignIn) throws RemoteException;

    void onSignInResult(zah signInData, SignInCallbacks callbacks) throws RemoteException;
}

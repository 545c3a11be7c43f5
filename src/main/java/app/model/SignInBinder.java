/*
 * Binder interface with three callbacks: one for a sign-in result with its callbacks, one for a
 * state change with a sub-code and success flag, and one for an error code.
 */
package app.model;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zah;

public interface SignInBinder extends IInterface {
    void onSignInResult(zah result, SignInCallbacks callbacks) throws RemoteException;

    void onStateChanged(ConnectionState stateChange, int subCode, boolean success) throws RemoteException;

    void onError(int errorCode) throws RemoteException;
}

/*
 * Binder stub for the Google sign-in callbacks interface. dispatchTransaction reads the arguments
 * for each known transaction code from the parcel, calls the matching abstract callback and then
 * writes a no-exception reply. Subclasses supply the callbacks.
 */
package app.model;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {

    public SignInCallbacksStub() {
        // This descriptor has to match the interface name the calling side writes.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
        // Codes 3, 4, 6, 7 and 8 are handled; any other code, 5 for example, returns false without
        // reading data or writing a reply.
        switch (transactionCode) {
        case 3:
            // Arguments are read in the order they were written, so swapping the two reads here or
            // in case 7 would misread the parcel.
            onConnectionResult(ParcelReader.read(data, ConnectionResult.CREATOR), ParcelReader.read(data, zaa.CREATOR));
            break;
        case 4:
            onSignOutResult(ParcelReader.read(data, Status.CREATOR));
            break;
        case 6:
            onRevokeResult(ParcelReader.read(data, Status.CREATOR));
            break;
        case 7:
            onAccountResult(ParcelReader.read(data, Status.CREATOR), ParcelReader.read(data, GoogleSignInAccount.CREATOR));
            break;
        case 8:
            onCallbackData(ParcelReader.read(data, zaj.CREATOR));
            break;
        default:
            return false;
        }
        reply.writeNoException();
        return true;
    }
}

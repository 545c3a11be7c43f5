/*
 * Client-side binder proxy for the remote interface named in the constructor. Each method writes
 * its arguments into a parcel from obtainParcel and sends it with transact under a fixed
 * transaction code. The order of writes must match the order in which the remote side reads, so
 * reordering them or changing a code breaks the call.
 */
package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zah;

public final class SignInServiceProxy extends BaseProxy implements ISignInCallbacks {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void onError(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transact(7, obtainParcel);
    }

    @Override
    public final void onStateChanged(BinderInterface binderInterface, int i, boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, binderInterface);
        obtainParcel.writeInt(i);
        ParcelUtils.writeBoolean(obtainParcel, z);
        transact(9, obtainParcel);
    }

    @Override
    public final void onSignInResult(zah signInData, SignInCallbacks signInCallbacks) throws RemoteException {
        // The sign-in data is written as a parcelable, followed by the callbacks binder.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, signInData);
        ParcelUtils.writeBinder(obtainParcel, signInCallbacks);
        transact(12, obtainParcel);
    }
}

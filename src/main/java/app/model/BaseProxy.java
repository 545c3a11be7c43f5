package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A {@link BinderProxy} under the names the sign-in proxy uses: obtainParcel starts a request
 * with the interface token, transact sends it and drops the reply.
 */
class BaseProxy extends BinderProxy {

    BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    final void transact(int code, Parcel data) throws RemoteException {
        transactDiscardReply(code, data);
    }
}

/*
 * Receives binder transactions for the common-callbacks interface descriptor, checks the caller's
 * interface token, and forwards the single int read from the parcel to onResult.
 */
package app.model;

import android.os.Parcel;

public abstract class CommonCallbacksStub extends BinderStub implements CallbackListener {
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public boolean onTransact(int i, Parcel data, Parcel reply, int i2) {
        // Only transaction code 1 is handled; any other code returns false, meaning not handled.
        if (i != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.common.internal.service.ICommonCallbacks");
        onResult(data.readInt());
        reply.writeNoException();
        return true;
    }
}

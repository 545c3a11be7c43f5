/*
 * Binder stub registered under the camera-idle listener interface name that turns incoming
 * transactions into onCameraIdle calls for subclasses.
 */
package app.model;

import android.os.Parcel;

public abstract class OnCameraIdleListenerStub extends BinderStub implements OnCameraIdleListener {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled. Any other code returns false without touching either parcel.
        if (code != 1) {
            return false;
        }
        onCameraIdle();
        reply.writeNoException();
        return true;
    }
}

/*
 * Binder base for the install referrer service interface. asInterface turns an IBinder into that
 * interface and returns null for a null binder.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends BinderStub implements InstallReferrerService {

    public static InstallReferrerService asInterface(IBinder service) {
        if (service == null) {
            return null;
        }
        // A same-process binder gives back its local object directly; any other binder is wrapped
        // in a proxy that forwards calls.
        IInterface iface = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if (iface instanceof InstallReferrerService) {
            return (InstallReferrerService) iface;
        }
        return new InstallReferrerServiceProxy(service);
    }

	protected InstallReferrerServiceStub() {
		super("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
	}
}

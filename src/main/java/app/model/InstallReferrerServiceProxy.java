package app.model;

import android.os.IBinder;

/**
 * InstallReferrerService over a binder in another process.
 */
final class InstallReferrerServiceProxy extends RemoteBinderBase implements InstallReferrerService {

    InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}

package app.model;

import android.os.IBinder;

/**
 * CertificatesApi over a binder in another process.
 */
final class CertificatesApiProxy extends RemoteBinderBase implements CertificatesApi {

    CertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}

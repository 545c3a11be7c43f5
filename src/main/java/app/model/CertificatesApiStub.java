/*
 * Binder stub base for the certificates interface. asInterface returns the in-process
 * implementation when the binder holds one, and otherwise wraps the binder in a proxy that
 * forwards calls.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends BinderStub implements CertificatesApi {

    public static CertificatesApi asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");

        if (iInterface instanceof CertificatesApi) {
            return (CertificatesApi) iInterface;
        } else {
            return new CertificatesApiProxy(binder);
        }
    }

    protected CertificatesApiStub() {
        super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}

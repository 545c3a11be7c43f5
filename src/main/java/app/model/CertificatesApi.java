package app.model;

import android.os.IInterface;

/**
 * The certificate-check service's binder interface (com.google.android.gms.common.internal
 * .IGoogleCertificatesApi). The app makes no calls on it; it is only looked up.
 */
public interface CertificatesApi extends IInterface {
}

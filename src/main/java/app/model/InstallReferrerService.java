package app.model;

import android.os.IInterface;

/**
 * The store's install-referrer service binder interface
 * (com.google.android.finsky.externalreferrer.IGetInstallReferrerService). The app makes no calls
 * on it; it is only looked up.
 */
public interface InstallReferrerService extends IInterface {
}

/*
 * Binds a given IBinder to the auth service interface descriptor and adds no calls.
 */
package app.model;

import android.os.IBinder;

public final class AuthServiceProxy
extends RemoteBinderBase
implements AuthService {
	AuthServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.auth.api.internal.IAuthService");
	}
}

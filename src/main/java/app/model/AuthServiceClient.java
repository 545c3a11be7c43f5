/*
 * Connects to the auth service over a binder. It supplies the service descriptor, the start action
 * and a minimum APK version, turns the binder into a typed interface and sends an empty extras
 * bundle. requiresAccount reads the shared ClientSettings to decide whether the connection needs
 * an account.
 */
package app.model;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthServiceClient extends AuthBaseClient
{
    private final Bundle extras;

    @Override
    public final int getMinApkVersion()
    {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // queryLocalInterface finds an implementation in this process. When that implementation is
        // an AuthService it is used directly; otherwise the binder is wrapped in a new
        // AuthServiceProxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        if (queryLocalInterface instanceof AuthService)
        {
            return (AuthService)queryLocalInterface;
        }
        return new AuthServiceProxy(binder);
    }

    @Override
    public final Bundle getExtraArgs()
    {
        return extras;
    }

    @Override
    public final String getServiceDescriptor()
    {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getStartServiceAction()
    {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final boolean requiresAccount()
    {
        ClientSettings clientSettings = getClientSettings();
        // True only when an account name is set and the scopes for Scopes.API are non-empty,
        // counting both the general scopes and any API-specific ones. A null account gives a null
        // name and so false.
        return !TextUtils.isEmpty(clientSettings.getAccountName()) && !clientSettings.getScopesFor(Scopes.API).isEmpty();
    }

    public AuthServiceClient(Context context, Looper looper, ClientSettings clientSettings, AuthClientOptions options, ApiClient4.ConnectionCallbacks connectionCallbacks, ApiClient4.OnConnectionFailedListener connectionFailedListener)
    {
        super(context, looper, 16, clientSettings, connectionCallbacks, connectionFailedListener);
        if(options != null)
        {
            throw new NoSuchMethodError();
        }

        // Each client gets its own empty bundle, which getExtraArgs hands out on every call.
        this.extras = new Bundle();
    }
}

package app.model;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Stands for the Play services base of a client bound to one of its services: the service's
 * number, the action that starts it, the descriptor of the interface its binder speaks and the
 * settings (account, scopes) the client was built with. There is no Play services app here to
 * bind to; a subclass names its service and how its binder is spoken to.
 */
public abstract class AuthBaseClient implements Api.Client {
    protected final Context context;
    protected final Looper looper;
    /** Play services' number for the service (16 the auth service, 39 the common one). */
    protected final int serviceId;
    private final ClientSettings clientSettings;
    protected final ApiClient4.ConnectionCallbacks connectionCallbacks;
    protected final ApiClient4.OnConnectionFailedListener connectionFailedListener;

    protected AuthBaseClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ApiClient4.ConnectionCallbacks connectionCallbacks,
            ApiClient4.OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** The settings the client was built with. */
    public final ClientSettings getClientSettings() {
        return clientSettings;
    }

    /** The interface to speak to the service through its binder. */
    public abstract IInterface createServiceInterface(IBinder binder);

    /** The descriptor of the service's interface. */
    public abstract String getServiceDescriptor();

    /** The action of the intent that starts the service. */
    public abstract String getStartServiceAction();

    /** The oldest Play services version the client works with; 0 takes any. */
    public int getMinApkVersion() {
        return 0;
    }

    /** What the client hands the service when it connects besides the settings; none by default. */
    public Bundle getExtraArgs() {
        return new Bundle();
    }

    /** Whether the service needs an account to act for; not by default. */
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }
}

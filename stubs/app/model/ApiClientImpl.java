package app.model;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Stands for the Play services API client that ApiClient4.Builder makes. This build carries no
 * Play services to connect to, so every connect ends at once with the service-missing result,
 * which goes to the failure listeners, the way the real client ends on a device without them.
 */
public final class ApiClientImpl extends ApiClient4 {

    /** computeFlags: an API requires sign-in, optional sign-in, or none needs it. */
    public static final int SIGN_IN_REQUIRED = 1;
    public static final int SIGN_IN_OPTIONAL = 2;
    public static final int SIGN_IN_NONE = 3;

    private final Context context;
    private final Lock lock;
    private final Looper looper;
    private final List<ApiClient4.OnConnectionFailedListener> failedListeners;
    private final Map<?, ?> clients;
    private final int managerId;
    private final int signInFlags;
    private ConnectionResult connectionResult;

    public ApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings settings, ConnectionMode mode,
            Api.ClientBuilder<?, ?> clientFactory, Map<Api<?>, Boolean> requestedScopes,
            List<ApiClient4.ConnectionCallbacks> connectionCallbacks,
            List<ApiClient4.OnConnectionFailedListener> failedListeners, Map<?, ?> clients, int managerId,
            int signInFlags, ArrayList<ConnectionForwarder> serviceConnections, boolean unused) {
        this.context = context;
        this.lock = lock;
        this.looper = looper;
        this.failedListeners = new ArrayList<>(failedListeners);
        this.clients = clients;
        this.managerId = managerId;
        this.signInFlags = signInFlags;
    }

    /**
     * SIGN_IN_REQUIRED when a client requires sign-in, SIGN_IN_NONE otherwise; allowOptional is
     * kept for the callers, as no client here offers optional sign-in.
     */
    public static int computeFlags(Iterable<?> clients, boolean allowOptional) {
        for (Object client : clients) {
            if (((Api.ApiClient) client).requiresSignIn()) {
                return SIGN_IN_REQUIRED;
            }
        }
        return SIGN_IN_NONE;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Looper getLooper() {
        return this.looper;
    }

    @Override
    public final void connect() {
        List<ApiClient4.OnConnectionFailedListener> listeners;
        this.lock.lock();
        try {
            this.connectionResult = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
            listeners = new ArrayList<>(this.failedListeners);
        } finally {
            this.lock.unlock();
        }
        for (ApiClient4.OnConnectionFailedListener listener : listeners) {
            listener.onConnectionFailed(this.connectionResult);
        }
    }

    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            this.connectionResult = null;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void reconnect() {
        disconnect();
        connect();
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    /** The result of the last connect, or null before the first one. */
    @Override
    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    @Override
    public final void registerConnectionFailedListener(ApiClient4.OnConnectionFailedListener listener) {
        Preconditions2.checkNotNull(listener);
        this.lock.lock();
        try {
            if (!this.failedListeners.contains(listener)) {
                this.failedListeners.add(listener);
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void unregisterConnectionFailedListener(ApiClient4.OnConnectionFailedListener listener) {
        this.lock.lock();
        try {
            this.failedListeners.remove(listener);
        } finally {
            this.lock.unlock();
        }
    }

    /** Without a connection there is no account to clear: the result ends service-missing. */
    @Override
    public final PendingResult<Status> clearDefaultAccount() {
        return new PendingResult<Status>() {
            @Override
            public void addStatusListener(StatusListener listener) {
                listener.onComplete(await());
            }

            @Override
            public Status await() {
                return new Status(ApiManager.SERVICE_MISSING, null);
            }
        };
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mContext=").println(this.context);
        writer.append(prefix).append("mManagerId=").println(this.managerId);
        writer.append(prefix).append("mSignInFlags=").println(this.signInFlags);
        writer.append(prefix).append("mClients=").println(this.clients.size());
        writer.append(prefix).append("mConnected=").println(isConnected());
    }
}

/*
 * Defines the abstract client contract for connecting to a group of APIs, plus a Builder that
 * assembles one. The Builder collects the callback Looper, listeners, the added APIs with their
 * options and the scopes each API reports. build() wraps these in a ClientSettings, creates one
 * Api.ApiClient per added API with its own ConnectionForwarder, enforces the sign-in rules, and
 * hands everything to ApiClientImpl. Every built client is recorded in a static weakly held set,
 * and is registered with AutoManagerRegistry when managerId is non-negative. The concrete instance
 * methods here throw UnsupportedOperationException, so a subclass must override any of them it
 * supports.
 */
package app.model;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import app.model.ApiClientMap;

public abstract class ApiClient4 {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int intRetryLimitExceeded);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }


    /**
     * Collects the APIs, scopes and listeners for a new client.
     * At least one API has to be added before calling build().
     */
    public static final class Builder {
        private Account account;
        private View view;
        private String packageName;
        private String clientClassName;
        private Looper looper;
        /**
         * build() registers the client with AutoManagerRegistry only when this is 0 or more, so
         * the default of -1 skips that registration.
         */
        private int managerId = -1;
        private boolean hasAutoManage = false;
        /**
         * Passed unchanged to ApiClientImpl in build().
         */
        private Api.ClientBuilder<? extends ConnectionSource, LiveRoomConfig> clientFactory = SignInConstants.clientBuilder;
        private boolean isAllowed = false;
        private int sessionId;
        private ConnectionMode signInMode = ConnectionMode.DEFAULT;
        /**
         * Both scope sets receive the same additions in addApi2 and addApi3; build() rejects a
         * sign-in client unless the two sets are equal.
         */
        private final Set<Scope> requiredScopes = new HashSet<>();
        private final Set<Scope> impliedScopes = new HashSet<>();
        /**
         * Handed to ClientSettings; build() reads settings.apiScopes to decide, per API, whether
         * scopes were requested.
         */
        private final Map<Api<?>, ClientSettings.ApiScopes> clientOptions = new ApiClientMap<>();
        /**
         * Keys are the added APIs and values their options, null for APIs added through addApi3.
         * Adding the same API again replaces its options, while its scopes only accumulate because
         * the scope sets ignore duplicates.
         */
        private final Map<Api<?>, Api.ShareCallback> apiOptions = new ApiClientMap<>();
        private final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final ArrayList<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
        private AutoManager autoManager;
        private OnConnectionFailedListener failedListener;
        private final Context mContext;

        /**
         * Defaults the callback Looper to the main Looper and takes the package and class names
         * that build() passes into ClientSettings.
         */
        public Builder(Context context) {
            this.mContext = context;
            looper = context.getMainLooper();
            packageName = context.getPackageName();
            clientClassName = context.getClass().getName();
        }

        /**
         * Sets the Handler whose Looper is used for callbacks; by default the application's main Looper is used.
         * @param handler The Handler which should be used for callbacks.
         * @return this instance
         */
        public final Builder setHandler(Handler handler) {
            if (handler == null) {
                throw new NullPointerException("Handler must not be null");
            }
            looper = handler.getLooper();
            return this;
        }

        /**
         * @param listener The listener to add.
         * @return this builder object.
         */
        public final Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            // Listeners are kept in insertion order and duplicates are not filtered, so a listener
            // added twice stays in the list twice.
            if (listener == null) {
                throw new NullPointerException("Listener must not be null");
            }
            connectionCallbacks.add(listener);
            return this;
        }

        /**
         * @param listener The listener to add.
         */
        public final Builder addConnectionFailedListener(OnConnectionFailedListener listener) {
            if (listener == null) {
                throw new NullPointerException("Listener must not be null");
            }
            connectionFailedListeners.add(listener);
            return this;
        }

        /**
         * Registers an API that takes no options: a null value is stored, and the API's scope
         * provider is asked for its implied scopes with null.
         */
        public final Builder addApi3(Api<? extends ShareResultCallback3> api) {
            if (api == null) {
                throw new NullPointerException("Api must not be null");
            }
            apiOptions.put(api, null);
            List<Scope> impliedScopes = api.scopeProvider.getImpliedScopes(null);
            this.impliedScopes.addAll(impliedScopes);
            requiredScopes.addAll(impliedScopes);
            return this;
        }

        /**
         * @param api The API to use.
         * @param options The api specific options.
         * @return this builder object.
         */
        public final <O extends Api.ShareCallback.Options> Builder addApi2(Api<O> api, O options) {
            if (api == null) {
                throw new NullPointerException("Api must not be null");
            }
            if (options == null) {
                throw new NullPointerException("Null options are not permitted for this Api");
            }
            apiOptions.put(api, options);
            List<Scope> impliedScopes = api.scopeProvider.getImpliedScopes(options);
            this.impliedScopes.addAll(impliedScopes);
            requiredScopes.addAll(impliedScopes);
            return this;
        }

        public final ApiClient4 build() {
            if (apiOptions.isEmpty()) {
                throw new IllegalArgumentException("must call addApi() to add at least one API");
            }
            // If the sign-in API was added, its options object is cast to LiveRoomConfig, so
            // options of another type fail here with ClassCastException; otherwise
            // LiveRoomConfig.EMPTY is used.
            ClientSettings settings = new ClientSettings(account, requiredScopes, clientOptions, sessionId, view, packageName, clientClassName, apiOptions.containsKey(SignInConstants.signInApi) ? (LiveRoomConfig) apiOptions.get(SignInConstants.signInApi) : LiveRoomConfig.EMPTY, false);
            Map options = settings.apiScopes;
            Map<Api<?>, Boolean> arrayMap = new ApiClientMap<>();
            Map clients = new ApiClientMap<>();
            ArrayList<ConnectionForwarder> serviceConnections = new ArrayList<>();
            Api<?> connnectedClient = null;
            boolean sortedRequested = false;
            for (Api<?> api : apiOptions.keySet()) {
                Object obj = this.apiOptions.get(api);
                // An API counts as having requested scopes only when ClientSettings holds a
                // non-null entry for it; the flag goes both into arrayMap and into its forwarder.
                boolean requestedScopes = options.get(api) != null;
                arrayMap.put(api, requestedScopes);
                // Each API gets its own forwarder, passed as both the connection callbacks and the
                // failure listener of that API's client.
                ConnectionForwarder serviceConnection = new ConnectionForwarder(api, requestedScopes);
                serviceConnections.add(serviceConnection);
                Api.ClientBuilder builder = api.getClientBuilder();
                Api.ApiClient client = builder.buildClient(mContext, looper, settings, obj, serviceConnection, serviceConnection);
                if (api.clientKey == null) {
                    throw new IllegalStateException("This API was constructed with null client keys. This should not be possible.");
                }
                // Clients are keyed by clientKey, so two APIs sharing a key leave only the later
                // client in the map.
                clients.put(api.clientKey, client);
                // Records whether a priority-1 API was given options; with several such APIs the
                // last one in iteration order decides.
                if (builder.getPriority() == 1) {
                    sortedRequested = obj != null;
                }
                // At most one added API may have a client that requires sign-in; a second one
                // aborts the build with a message naming both APIs.
                if (client.requiresSignIn()) {
                    if (connnectedClient == null) {
                        connnectedClient = api;
                    } else {
                        String valueOf = api.mName;
                        String valueOf2 = connnectedClient.mName;
                        throw new IllegalStateException(new StringBuilder((String.valueOf(valueOf).length() + 21) + String.valueOf(valueOf2).length()).append(valueOf).append(" cannot be used with ").append(valueOf2).toString());
                    }
                }
            }
            // When a sign-in client exists, the build fails if options were given to a priority-1
            // API, if an account was set on the Builder, or if the required scopes differ from the
            // implied ones.
            if (connnectedClient != null) {
                if (sortedRequested) {
                    String valueOf = connnectedClient.mName;
                    throw new IllegalStateException(new StringBuilder(String.valueOf(valueOf).length() + 82).append("With using ").append(valueOf).append(", GamesOptions can only be specified within GoogleSignInOptions.Builder").toString());
                } else if (account != null) {
                    throw new IllegalStateException(String.format("Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead", new Object[]{connnectedClient.mName}));
                } else if (!requiredScopes.equals(impliedScopes)) {
                    throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", new Object[]{connnectedClient.mName}));
                }
            }
            // Each client gets its own new ReentrantLock; the flags are computed from all created
            // clients.
            ApiClientImpl client = new ApiClientImpl(mContext, new ReentrantLock(), looper, settings, signInMode, clientFactory, arrayMap, connectionCallbacks, connectionFailedListeners, clients, managerId, ApiClientImpl.computeFlags(clients.values(), true), serviceConnections, false);
            // The backing WeakHashMap is not thread-safe, so every add happens while holding the
            // set's monitor.
            synchronized (allClients) {
                allClients.add(client);
            }
            if (managerId >= 0) {
                AutoManagerRegistry.get(autoManager).register(managerId, client, failedListener);
            }
            return client;
        }
    }

    public <C extends Api.ApiClient> C getClient(Api.ClientKey<C> clientKey) {
        throw new UnsupportedOperationException();
    }

    public <A extends Api.AnyClient, T extends TaskApi.TypedCall<? extends ApiResult, A>> T enqueue(T t) {
        throw new UnsupportedOperationException();
    }

    public <A extends Api.AnyClient, R extends ApiResult, T extends TaskApi.TypedCall<R, A>> T execute(T t) {
        throw new UnsupportedOperationException();
    }

    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public void notifyConnectionSuspended(int capabilities) {
        throw new UnsupportedOperationException();
    }

    public boolean hasListener(ListenerHolder lifecycleFragment) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isConnected();

    public abstract void reconnect();

    public abstract void disconnect();

    public void stopAutoManage() {
        throw new UnsupportedOperationException();
    }

    public abstract ConnectionResult getConnectionResult();

    public void registerListener(ClientListener listener) {
        throw new UnsupportedOperationException();
    }
    public void unregisterListener(ClientListener listener) {
        throw new UnsupportedOperationException();
    }
    public abstract void registerConnectionFailedListener(ApiClient4.OnConnectionFailedListener onConnectionFailedListener);
    public abstract void unregisterConnectionFailedListener(ApiClient4.OnConnectionFailedListener onConnectionFailedListener);

    public abstract void connect();

    /** Every client created by a Builder is added here; entries are held weakly. */
    @GuardedBy("sAllClients")
    private static final Set<ApiClient4> allClients = Collections.newSetFromMap(new WeakHashMap<ApiClient4, Boolean>());

    /**
     * Returns the shared set of clients created by a Builder, connected or not.
     */
    public static Set<ApiClient4> getAllClients() {
        synchronized (allClients) {
            return allClients;
        }
    }

    public abstract PendingResult<Status> clearDefaultAccount();

}

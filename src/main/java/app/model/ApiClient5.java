package app.model;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * Client front end that hands calls and listener registrations to the shared ApiManager. Every
 * constructor stores the application context, never the Activity or Context it was given, and
 * takes a fresh instance id from the manager.
 */
public class ApiClient5<O extends Api.ShareCallback>{
    protected final ApiManager manager;
    private final Context mContext;
    private final Api<O> api;
    private final O options;
    private final Looper looper;
    private final ApiKey<O> apiKey;
    private final int mId;
    private final ApiClient4 clientAdapter;
    private final ExceptionConverter statusExceptionMapper;

    public ApiClient5(Context context, Api<O> api, Looper looper) {
        Preconditions2.checkNotNull(context, "Null context is not permitted.");
        Preconditions2.checkNotNull(api, "Api must not be null.");
        Preconditions2.checkNotNull(looper, "Looper must not be null.");
        // Only the application context is kept, so a client that outlives an activity does not
        // hold that activity.
        this.mContext = context.getApplicationContext();
        this.api = api;
        // This constructor takes no options, so the key below is built from the Api alone.
        this.options = null;
        this.looper = looper;
        this.apiKey = ApiKey.of(this.api);
        this.clientAdapter = new ClientAdapterImpl<>(this);
        this.manager = ApiManager.getInstance(this.mContext);
        this.mId = this.manager.nextInstanceId();
        this.statusExceptionMapper = new ApiExceptionFactory();
    }

    /**
     * Constructs an ApiClient5 using the settings specified.
     *
     * @param activity activity in which this client is created.
     * @param api      the Api specifying the options to use with this client.
     * @param options  optional object containing additional parameters required by the API.
     * @param settings specifies settings such as the exception mapper and looper.
     */
    public ApiClient5(
            Activity activity,
            Api<O> api,
            O options,
            ApiClientSettings settings) {
        Preconditions2.checkNotNull(activity, "Null activity is not permitted.");
        Preconditions2.checkNotNull(api, "Api must not be null.");
        Preconditions2.checkNotNull(
                settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // The application context is taken from the activity so the client does not keep the
        // activity itself.
        this.mContext = activity.getApplicationContext();
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        // Unlike the options-free constructor, this key depends on both the api and the options.
        this.apiKey = ApiKey.of(this.api, this.options);
        this.clientAdapter = new ClientAdapterImpl<>(this);
        this.manager = ApiManager.getInstance(this.mContext);
        this.mId = this.manager.nextInstanceId();
        this.statusExceptionMapper = settings.statusExceptionMapper;
        // A GoogleApiActivity gets no lifecycle fragment. Any other activity gets one injected if
        // needed, tied to this client's key.
        if (!(activity instanceof GoogleApiActivity)) {
            LifecycleFragment.injectIfNeeded(activity, this.manager, this.apiKey);
        }
        // Registration is the last step, so the manager only receives this client after every
        // final field is assigned.
        this.manager.register(this);
    }

    public ApiClient5(
            Context context,
            Api<O> api,
            O options,
            ApiClientSettings settings) {
        Preconditions2.checkNotNull(context, "Null context is not permitted.");
        Preconditions2.checkNotNull(api, "Api must not be null.");
        Preconditions2.checkNotNull(
                settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        this.mContext = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        this.apiKey = ApiKey.of(this.api, this.options);
        this.clientAdapter = new ClientAdapterImpl<>(this);
        this.manager = ApiManager.getInstance(this.mContext);
        this.mId = this.manager.nextInstanceId();
        this.statusExceptionMapper = settings.statusExceptionMapper;
        this.manager.register(this);
    }

    /**
     * @deprecated Use {@link #ApiClient5(Activity, Api, Api.ShareCallback, ApiClientSettings)}.
     */
    @Deprecated
    public ApiClient5(
            Activity activity,
            Api<O> api,
            O options,
            ExceptionConverter statusExceptionMapper) {
        // Looper.getMainLooper() is not used here; the activity's main looper is set explicitly. A
        // null mapper throws NullPointerException in the builder rather than falling back to the
        // default.
        this(
                activity,
                api,
                options,
                new ApiClientSettings.SettingsBuilder()
                        .setStatusExceptionMapper(statusExceptionMapper)
                        .setLooper(activity.getMainLooper())
                        .build());
    }

    /**
     * @deprecated Use {@link #ApiClient5(Context, Api, Api.ShareCallback, ApiClientSettings)}.
     */
    @Deprecated
    public ApiClient5(
            Context context,
            Api<O> api,
            O options,
            ExceptionConverter statusExceptionMapper) {
        // No looper is set, so build() falls back to Looper.getMainLooper(). A null mapper throws
        // here, as in the Activity variant.
        this(
                context,
                api,
                options,
                new ApiClientSettings.SettingsBuilder()
                        .setStatusExceptionMapper(statusExceptionMapper)
                        .build());
    }

    /**
     * prepare() runs before the call reaches the manager. The same instance is returned so the
     * caller can keep using it.
     */
    private final <A extends Api.AnyClient, T extends TaskApi.TypedCall<? extends ApiResult, A>> T submitInternal(
            int actionType, T method) {
        method.prepare();
        this.manager.submit(this, actionType, method);
        return method;
    }

    /**
     * Each call gets its own TaskSource. The client's mapper travels with the call so status
     * failures can surface as exceptions on the returned task.
     */
    private final <TResult, A extends Api.AnyClient> Task<TResult> submitForTask(
            int methodKey, TaskCall<A, TResult> method) {
        final TaskSource<TResult> taskSource = new TaskSource<>();
        this.manager.submitTask(this, methodKey, method, taskSource, this.statusExceptionMapper);
        return taskSource.getTask();
    }

    /**
     * Submits a {@link TaskApi.TypedCall} with the default action type.
     *
     * @param method the {@link TaskApi.TypedCall} to submit.
     * @return the {@link TaskApi.TypedCall} method passed in.
     */
    public <A extends Api.AnyClient, T extends TaskApi.TypedCall<? extends ApiResult, A>> T execute(
            T method) {
        return submitInternal(0 /* DEFAULT */, method);
    }

    /**
     * Submits a {@link TaskCall} with the default action type and obtains its result via
     * {@link Task} callbacks.
     *
     * <p>The status exception mapper of this client is handed over together with the call.
     *
     * @param method the {@link TaskCall} to submit.
     * @return a {@link Task} that can listen to be notified on success and errors.
     * @see #execute(TaskApi.TypedCall)
     */
    public <TResult, A extends Api.AnyClient> Task<TResult> executeTask(
            TaskCall<A, TResult> method) {
        return submitForTask(0 /* DEFAULT */, method);
    }

    /**
     * Submits a {@link TaskApi.TypedCall} with the write action type.
     *
     * @param method the {@link TaskApi.TypedCall} to submit.
     * @return the {@link TaskApi.TypedCall} method passed in.
     */
    public <A extends Api.AnyClient, T extends TaskApi.TypedCall<? extends ApiResult, A>> T executeWrite(
            T method) {
        return submitInternal(1 /* WRITE */, method);
    }

    /**
     * Submits a {@link TaskCall} with the write action type.
     *
     * @see #executeWrite(TaskApi.TypedCall)
     * @see #executeTask(TaskCall)
     */
    public <TResult, A extends Api.AnyClient> Task<TResult> executeWriteTask(
            TaskCall<A, TResult> method) {
        return submitForTask(1 /* WRITE */, method);
    }

    /**
     * Submits a {@link TaskApi.TypedCall} with the read action type.
     */
    public <A extends Api.AnyClient, T extends TaskApi.TypedCall<? extends ApiResult, A>> T executeRead(
            T method) {
        return submitInternal(2 /* READ */, method);
    }

    /**
     * Registers a listener.
     *
     * @param listenerHolder used to identify the listener and dispatch events.
     * @param unregister     the methods for unregistering the listener.
     * @return Task that indicates if the operation succeeded or failed.
     */
    @Deprecated
    public <A extends Api.AnyClient, T extends ListenerHolder<A, ?>, U extends ListenerUnregister<A, ?>>
    Task<Void> registerListener(T listenerHolder, U unregister) {
        // A null key means the listener was already released. The holder and the unregister object
        // must carry equal keys, otherwise an IllegalArgumentException is thrown before the
        // manager is involved.
        Preconditions2.checkNotNull(listenerHolder);
        Preconditions2.checkNotNull(unregister);
        Preconditions2.checkNotNull(
                listenerHolder.getListenerKey(), "Listener has already been released.");
        Preconditions2.checkNotNull(
                unregister.getListenerKey(), "Listener has already been released.");
        Preconditions2.checkArgument(
                listenerHolder.getListenerKey().equals(unregister.getListenerKey()),
                "Listener registration and unregistration methods must be constructed with the same"
                        + " ListenerHolder.");
        return this.manager.registerListener(this, listenerHolder, unregister);
    }

    /**
     * Unregisters the listeners with the given key.
     * @param listenerKey identifier for listeners to be unregistered.
     * @return Task that indicates whether the listener was unregistered.
     */
    public Task<Boolean> unregisterListener(EventDispatcher2.ListenerKey<?> listenerKey) {
        Preconditions2.checkNotNull(listenerKey, "Listener key cannot be null.");
        return this.manager.unregisterListener(this, listenerKey);
    }

    /**
     * Builds the API client on the given looper.
     */
    public Api.ApiClient createClient(
            Looper looper, ApiManager.ClientCallbacks<O> callbacks) {
        // Settings are rebuilt on every call from the current options rather than cached.
        ClientSettings clientSettings = this.buildClientSettings().build();
        // The same callbacks object fills both callback parameters of buildClient.
        return this.api
                .getClientBuilder()
                .buildClient(this.mContext, looper, clientSettings, this.options, callbacks, callbacks);
    }

    public final Api<O> getApi() {
        return this.api;
    }

    public final ApiKey<O> getApiKey() {
        return this.apiKey;
    }

    public final int getInstanceId() {
        return this.mId;
    }


    public ApiClient4 getClientAdapter() {
        return this.clientAdapter;
    }


    public Looper getLooper() {
        return this.looper;
    }

    public Context getApplicationContext() {
        return this.mContext;
    }


    protected ClientSettings.Builder buildClientSettings() {
        Set<Scope> scopes;
        Account account;
        ClientSettings.Builder builder = new ClientSettings.Builder();
        GoogleSignInAccount signInAccount;
        // Fall back to the credential options when no sign-in account is available.
        if (this.options instanceof Api.ShareCallback.AccountOptions
                && (signInAccount =
                        ((Api.ShareCallback.AccountOptions) this.options).getGoogleSignInAccount()) != null) {
            account = signInAccount.getAccount();
        } else if (this.options instanceof Api.ShareCallback.CredentialOptions) {
            account = ((Api.ShareCallback.CredentialOptions) this.options).getAccount();
        } else {
            account = null;
        }

        final ClientSettings.Builder builder2 = builder.setAccount(account);
        // Scopes come only from an AccountOptions sign-in account. Every other case, including
        // null options, gets an empty set and never null.
        if (this.options instanceof Api.ShareCallback.AccountOptions) {
            GoogleSignInAccount googleSignInAccount =
                    ((Api.ShareCallback.AccountOptions) this.options).getGoogleSignInAccount();
            if (googleSignInAccount == null) {
                scopes = Collections.emptySet();
            } else {
                scopes = googleSignInAccount.ᴸˋ();
            }
        } else {
            scopes = Collections.emptySet();
        }
        // The class name recorded is that of the application context, since that is what mContext
        // holds.
        return builder2.addScopes(scopes).setRealClientClassName(this.mContext.getClass().getName())
                .setCallingPackage(this.mContext.getPackageName());
    }

    public SessionClient createSessionClient(Context context, Handler handler) {
        // The session client uses the same account and scope resolution as createClient.
        return new SessionClient(context, handler, this.buildClientSettings().build());
    }

    /**
     * ApiClientSettings wraps up additional settings from apps to configure {@link ApiClient5} request
     * handling.
     */
    public static final class ApiClientSettings {

        /** Converts Status code returned from Api into Exceptions to return to the user. */
        public final ExceptionConverter statusExceptionMapper;

        /**
         * Specifies a Looper on which Api callbacks will be invoked.
         */
        public final Looper looper;

        private ApiClientSettings(
                ExceptionConverter statusExceptionMapper,
                Account account,
                Looper looper) {
            this.statusExceptionMapper = statusExceptionMapper;
            this.looper = looper;
        }

        /**
         * Built once at class initialisation with an ApiExceptionFactory and the main looper.
         */
        public static final ApiClientSettings DEFAULT_SETTINGS = new SettingsBuilder().build();

        /** SettingsBuilder collects settings for Api configuration. */
        public static final class SettingsBuilder {

            private Looper looper;
            private ExceptionConverter statusExceptionMapper;

            /** Populates the statusExceptionMapper. */
            public final SettingsBuilder setStatusExceptionMapper(
                    ExceptionConverter statusExceptionMapper) {
                // Null is rejected instead of meaning "use the default". To get the default
                // mapper, leave this setter uncalled.
                if (statusExceptionMapper == null) {
                    throw new NullPointerException("StatusExceptionMapper must not be null.");
                }
                this.statusExceptionMapper = statusExceptionMapper;
                return this;
            }

            /** Populates the looper.
             *
             * @param looper the Looper to use for delivering asynchronous callback events.
             */
            public final SettingsBuilder setLooper(Looper looper) {
                // As with the mapper, null is rejected. Omit the call to get the main looper from
                // build().
                if (looper == null) {
                    throw new NullPointerException("Looper must not be null.");
                }
                this.looper = looper;
                return this;
            }

            /** Builds an ApiClientSettings with the supplied settings. */
            public final ApiClientSettings build() {
                // Defaults are written into the builder's own fields, so a later build() on the
                // same builder reuses them.
                if (this.statusExceptionMapper == null) {
                    this.statusExceptionMapper = new ApiExceptionFactory();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new ApiClientSettings(this.statusExceptionMapper, null, looper);
            }
        }
    }
}

package app.model;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands for the Play services manager that every ApiClient5 hands its calls and listener
 * registrations to. This build carries no Play services to bind to, so each call and registration
 * ends at once with the service-missing status, the way the real manager ends them on a device
 * without Play services; callers such as LocationTracker then take their platform fallback.
 */
public final class ApiManager {

    /** Status code of a call that found no Play services on the device. */
    public static final int SERVICE_MISSING = 1;

    private static ApiManager instance;

    private final Context context;

    private final AtomicInteger instanceIds = new AtomicInteger();

    private final Map<ApiKey<?>, ApiClient5<?>> clients = new ConcurrentHashMap<>();

    private ApiManager(Context context) {
        this.context = context;
    }

    /** The one manager of the process, kept with the application context. */
    public static ApiManager getInstance(Context context) {
        synchronized (ApiManager.class) {
            if (instance == null) {
                instance = new ApiManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final int nextInstanceId() {
        return this.instanceIds.getAndIncrement();
    }

    /** Keeps the client under its key; a later client with an equal key takes its place. */
    public final void register(ApiClient5<?> client) {
        this.clients.put(client.getApiKey(), client);
    }

    public final <A extends Api.AnyClient, T extends TaskApi.TypedCall<? extends ApiResult, A>> void submit(
            ApiClient5<?> client, int actionType, T call) {
        call.setFailedResult(serviceMissing());
    }

    public final <A extends Api.AnyClient, TResult> void submitTask(ApiClient5<?> client, int methodKey,
            TaskCall<A, TResult> call, TaskSource<TResult> source, ExceptionConverter mapper) {
        source.trySetException(mapper.toException(serviceMissing()));
    }

    public final <A extends Api.AnyClient> Task<Void> registerListener(ApiClient5<?> client,
            ListenerHolder<A, ?> holder, ListenerUnregister<A, ?> unregister) {
        TaskSource<Void> source = new TaskSource<>();
        source.setException(new ApiExceptionFactory().toException(serviceMissing()));
        return source.getTask();
    }

    /** Nothing was ever registered, so no listener is removed. */
    public final Task<Boolean> unregisterListener(ApiClient5<?> client, EventDispatcher2.ListenerKey<?> key) {
        TaskSource<Boolean> source = new TaskSource<>();
        source.setResult(Boolean.FALSE);
        return source.getTask();
    }

    private static Status serviceMissing() {
        return new Status(SERVICE_MISSING, null);
    }

    /** Connection events of the client made for one ApiClient5. */
    public interface ClientCallbacks<O> extends ApiClient4.ConnectionCallbacks, ApiClient4.OnConnectionFailedListener {
    }
}

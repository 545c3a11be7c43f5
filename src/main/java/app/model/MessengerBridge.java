package app.model;

import android.os.Bundle;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Sends request bundles to a messenger-backed service: each request goes out on the executor
 * through the client, and the service's answer comes back as a Task.
 */
public final class MessengerBridge {
    /** Sends one request bundle and waits for the service's answer. */
    public interface Client {
        Bundle send(Bundle request) throws IOException;
    }

    final Client client;
    private final Executor executor;

    public MessengerBridge(Client client, Executor executor) {
        this.client = client;
        this.executor = executor;
    }

    /** The service's answer to request; a failure to send fails the task with the IOException. */
    public final Task<Bundle> send(Bundle request) {
        TaskSource<Bundle> source = new TaskSource<>();
        executor.execute(new BundleRequestTask(this, request, source));
        return source.getTask().continueWith(executor, new BundleContinuation(this));
    }

    /** Sends request for its effect alone: the task ends with null once the service has answered. */
    public final Task<Void> post(Bundle request) {
        TaskSource<Bundle> source = new TaskSource<>();
        executor.execute(new BundleRequestTask(this, request, source));
        return source.getTask().continueWith(executor, new EmptyContinuation(this));
    }

    /** The answer as the caller gets it. */
    static Bundle handleResponse(MessengerBridge bridge, Bundle response) {
        return response;
    }
}

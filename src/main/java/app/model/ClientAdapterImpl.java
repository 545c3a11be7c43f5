package app.model;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The ApiClient4 face of one ApiClient5: calls go to that client's manager, reads through
 * executeRead and writes through executeWrite. The connection is the manager's business, so the
 * connection calls are not supported here.
 */
public final class ClientAdapterImpl<O extends Api.ShareCallback> extends ApiClient4 {

    private final ApiClient5<O> client;

    public ClientAdapterImpl(ApiClient5<O> client) {
        this.client = client;
    }

    @Override
    public final <A extends Api.AnyClient, T extends TaskApi.TypedCall<? extends ApiResult, A>> T enqueue(T t) {
        return this.client.executeRead(t);
    }

    @Override
    public final <A extends Api.AnyClient, R extends ApiResult, T extends TaskApi.TypedCall<R, A>> T execute(T t) {
        return this.client.executeWrite(t);
    }

    @Override
    public final Context getContext() {
        return this.client.getApplicationContext();
    }

    @Override
    public final Looper getLooper() {
        return this.client.getLooper();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("ClientAdapter for ").append(this.client.getApi().getName()).append('\n');
    }

    @Override
    public final boolean isConnected() {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    @Override
    public final void reconnect() {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    @Override
    public final void connect() {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    @Override
    public final ConnectionResult getConnectionResult() {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    @Override
    public final void registerConnectionFailedListener(ApiClient4.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    @Override
    public final void unregisterConnectionFailedListener(ApiClient4.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    @Override
    public final PendingResult<Status> clearDefaultAccount() {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }
}

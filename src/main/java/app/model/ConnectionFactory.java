/*
 * Client builder that does not pass the options argument on. It creates a RemoteServiceClient from
 * the context, looper, config and both connection listeners.
 */
package app.model;

import android.content.Context;
import android.os.Looper;

final class ConnectionFactory extends ApiSpec.ClientBuilder {
    ConnectionFactory() {
    }

    @Override
    public final ApiSpec.Client createClient(Context context, Looper looper, ClientConfig config, Object options, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailureListener failureListener) {
        return new RemoteServiceClient(context, looper, config, connectedListener, failureListener);
    }
}

/*
 * Api.ClientBuilder that creates a SignInClient, passing context, looper, settings and callbacks
 * through unchanged.
 */
package app.model;

import android.content.Context;
import android.os.Looper;

final class ClientFactory2 extends Api.ClientBuilder {


    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object apiOptions, ApiClient4.ConnectionCallbacks connectionCallbacks, ApiClient4.OnConnectionFailedListener failedListener) {
        // The cast throws ClassCastException if apiOptions is not AuthApi.Options.
        AuthApi.Options options = (AuthApi.Options) apiOptions;
        return new SignInClient(context, looper, settings, options, connectionCallbacks, failedListener);
    }
}

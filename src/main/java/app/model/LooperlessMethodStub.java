/*
 * Package-private Api.ClientBuilder whose buildClient ignores every argument and always throws
 * NoSuchMethodError. That is an Error, not an Exception, so no client is ever built through it and
 * catch blocks for Exception do not catch the failure.
 */
package app.model;

import android.content.Context;
import android.os.Looper;

final class LooperlessMethodStub extends Api.ClientBuilder {
    LooperlessMethodStub() {
    }

    @Override
    public final Api.ApiClient buildClient(Context context, Looper looper,
                                           ClientSettings clientSettings,
                                           Object object,
                                           ApiClient4.ConnectionCallbacks connectionCallbacks,
                                           ApiClient4.OnConnectionFailedListener connectionFailedListener) {
        throw new NoSuchMethodError();
    }
}

/*
 * Thin facade that builds an AppEventsImpl, either from a context or from explicit strings and an
 * access token, and forwards each log call to its logInternal method with the session id read from
 * SdkConfig at call time. Every log method does nothing unless FacebookSdk.ˍꓸ() returns true.
 */
package app.model;

import android.content.Context;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

public final class AppEventsBridge {
    public AppEventsImpl impl;

    public AppEventsBridge(Context context) {
        this.impl = new AppEventsImpl(context, null, null);
    }

    public AppEventsBridge(Context context, String str) {
        this.impl = new AppEventsImpl(context, str, null);
    }

    public AppEventsBridge(String str, String str2, AccessToken accessToken) {
        this.impl = new AppEventsImpl(str, str2, accessToken);
    }

    public final void logEvent(String str, double d, Bundle bundle) {
        // The fourth argument is false here and true in the three implicit variants below.
        if (FacebookSdk.ˍꓸ()) {
            this.impl.logInternal(str, d, bundle, false, SdkConfig.getCurrentSessionId());
        }
    }

    public final void logImplicitNameEvent(String str) {
        if (FacebookSdk.ˍꓸ()) {
            // This is a name-only event, so the value and the bundle are both passed as null.
            this.impl.logInternal(str, null, null, true, SdkConfig.getCurrentSessionId());
        }
    }

    public final void logImplicitValueEvent(String str, Double d, Bundle bundle) {
        if (FacebookSdk.ˍꓸ()) {
            this.impl.logInternal(str, d, bundle, true, SdkConfig.getCurrentSessionId());
        }
    }

    public final void logImplicitEvent(String str, Bundle bundle) {
        if (FacebookSdk.ˍꓸ()) {
            this.impl.logInternal(str, null, bundle, true, SdkConfig.getCurrentSessionId());
        }
    }
}

/*
 * Builds GoogleSignInClient instances for the API framework and reports which scopes a set of
 * sign-in options implies. Both methods cast the untyped options to GoogleSignInOptions, so any
 * other type throws ClassCastException.
 */
package app.model;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collections;
import java.util.List;

final class GoogleSignInBuilder extends Api.ClientBuilder
{
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ApiClient4.ConnectionCallbacks connectionCallbacks, ApiClient4.OnConnectionFailedListener connectionFailedListener)
    {
        GoogleSignInOptions switchedOptions = (GoogleSignInOptions)options;
        return new GoogleSignInClient(context, looper, clientSettings, switchedOptions, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final List getImpliedScopes(Object o)
    {
        GoogleSignInOptions options = (GoogleSignInOptions)o;
        // No options means no implied scopes, returned as an immutable empty list.
        if (options == null)
        {
            return Collections.emptyList();
        }
        return options.ᴸˊ();
    }
}

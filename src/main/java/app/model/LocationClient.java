/*
 * Adds and removes location-update listeners through the API client base class. Each listener is
 * wrapped in a ListenerHandle made from the listener, a callback looper and the LocationEvent type
 * name. requestLocationUpdates hands a register call and an unregister call to the base class
 * together. removeLocationUpdates unregisters by building a key from the listener and that same
 * type name, and ResultHandler completes a task source from a status result.
 */
package app.model;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.location.zzad;
import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.location.LocationRequest;

public class LocationClient extends ApiClient5<Api.ShareCallback>
{
    static final class ResultHandler extends ResultCallbacks
    {
        private final TaskSource<Void> completer;

        public ResultHandler(TaskSource<Void> completer)
        {
            this.completer = completer;
        }

        @Override
        public final void onResult(zzad status)
        {
            TaskUtils.setResult(status.ᶜˋ(), this.completer);
        }
    }

    public final Task<Void> requestLocationUpdates(LocationRequest request, LocationEvent listener, Looper looper)
    {
        zzbd locationRequest = zzbd.ˋ(request);
        Looper callbackLooper = LooperUtils.resolve(looper);
        String listenerType = LocationEvent.class.getSimpleName();
        if (listener == null)
        {
            throw new NullPointerException(String.valueOf("Listener must not be null"));
        }
        if (callbackLooper == null)
        {
            throw new NullPointerException(String.valueOf("Looper must not be null"));
        }
        if (listenerType == null)
        {
            throw new NullPointerException(String.valueOf("Listener type must not be null"));
        }
        // The handle ties the listener to the callback looper. It is passed twice to the register
        // call and also supplies the key for the unregister call.
        ListenerHandle listenerHandle = new ListenerHandle<>(callbackLooper, listener, listenerType);
        // Both calls are handed over as a pair; the unregister call carries the handle's key.
        return registerListener(new RegisterLocationUpdatesCall(this, listenerHandle, locationRequest, listenerHandle), new UnregisterLocationUpdatesCall(this, listenerHandle.key));
    }

    public final Task<Void> removeLocationUpdates(LocationEvent listener)
    {
        String listenerType = LocationEvent.class.getSimpleName();
        if (listener == null)
        {
            throw new NullPointerException(String.valueOf("Listener must not be null"));
        }
        if (listenerType == null)
        {
            throw new NullPointerException(String.valueOf("Listener type must not be null"));
        }
        if (TextUtils.isEmpty(listenerType))
        {
            throw new IllegalArgumentException(String.valueOf("Listener type must not be empty"));
        }
        // The key is built from the listener and the same simple class name used when registering.
        // ToVoidContinuation maps the result to the Task<Void> the caller receives.
        return unregisterListener(new ListenerHandle.Key(listener, listenerType)).continueWith(new ToVoidContinuation());
    }

    // Wraps a task source in a status callback bound to the given client.
    static ResultCallbacks newStatusCallback(LocationClient client, TaskSource taskSource)
    {
        return new ClientStatusCallback(client, taskSource);
    }

    public LocationClient(Context context)
    {
        // Passes no API options (null) and an ApiExceptionFactory to the base client.
        super(context, LocationApi.API, null, new ApiExceptionFactory());
    }
}

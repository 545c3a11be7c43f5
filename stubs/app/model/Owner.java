package app.model;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashMap;

/**
 * The worker-thread half of the measurement calls: it keeps the user properties and the
 * conditional user properties, and writes each logged event, with the user properties of the
 * moment, to the components' log (Play services' measurement service is not in this build).
 */
final class Owner {

    final ComponentHost context;
    private final HashMap<String, Object> userProperties = new HashMap<>();
    private final HashMap<String, AppMeasurement.ConditionalUserProperty> conditionalProperties = new HashMap<>();

    Owner(ComponentHost context) {
        this.context = context;
    }

    /**
     * Keeps the conditional property, replacing one of the same name; an active one also becomes a
     * user property.
     */
    synchronized void dispatch(AppMeasurement.ConditionalUserProperty property) {
        conditionalProperties.put(property.mName, property);
        if (property.mActive) {
            onDeferredCall(property.mName, property.mOrigin, property.mValue, property.mCreationTimestamp);
        }
    }

    /** Sets the user property name to value; a null value removes it. */
    synchronized void onDeferredCall(String name, String origin, Object value, long timestamp) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    synchronized void logEvent(String origin, String name, Bundle params) {
        context.getLogger().info().log("Logging event (" + origin + ") " + name, params + " user properties " + userProperties);
    }
}

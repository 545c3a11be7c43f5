/*
 * Defers handing one conditional user property to its owner: run passes the property stored at
 * construction to the owner's dispatch method.
 */
package app.model;

import com.google.android.gms.measurement.AppMeasurement;

final class ConditionalPropertyTask implements Runnable {

    private final Owner handler;

    private final AppMeasurement.ConditionalUserProperty property;

    ConditionalPropertyTask(Owner owner, AppMeasurement.ConditionalUserProperty conditionalUserProperty) {
        handler = owner;
        property = conditionalUserProperty;
    }

    @Override
    public final void run() {
        handler.dispatch(property);
    }
}

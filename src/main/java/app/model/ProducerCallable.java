/*
 * Deferred supplier returning UserSession.access$12900's result for the LocationReport captured at
 * construction.
 */
package app.model;

import rx.functions.Func0;

final class ProducerCallable implements Func0 {
    private final LocationReport report;

    public ProducerCallable(LocationReport locationReport) {
        this.report = locationReport;
    }

    @Override
    public final Object call() {
        return UserSession.access$12900(this.report);
    }
}

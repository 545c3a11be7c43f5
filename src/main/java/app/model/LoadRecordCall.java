/*
 * ResultCallable4 that defers ContentManager.access$35000 for a captured Moment until call runs.
 */
package app.model;

final class LoadRecordCall implements ResultCallable4 {

    private final Moment moment;

    public LoadRecordCall(Moment moment) {
        this.moment = moment;
    }

    @Override
    public final Object call() {
        return ContentManager.access$35000(moment);
    }
}

/*
 * ResultCallable4 that defers ContentManager.access$39800 for a captured Moment until call runs.
 */
package app.model;

final class CountCall implements ResultCallable4 {

    private final Moment moment;

    public CountCall(Moment moment) {
        this.moment = moment;
    }

    @Override
    public final Object call() {
        return ContentManager.access$39800(moment);
    }
}

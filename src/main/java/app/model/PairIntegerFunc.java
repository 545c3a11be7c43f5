/*
 * Mapping function that combines a captured SyncBundle and Moment with each incoming Integer
 * through UserSession.access$20100.
 */
package app.model;

final class PairIntegerFunc implements Func1 {
    private final SyncBundle bundle;
    private final Moment moment;

    public PairIntegerFunc(SyncBundle syncBundle, Moment moment) {
        this.bundle = syncBundle;
        this.moment = moment;
    }

    @Override
    public final Object call(Object obj) {
        return UserSession.access$20100(this.bundle, this.moment, (Integer) obj);
    }
}

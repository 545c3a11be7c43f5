/*
 * Func1 that casts each input to Moment and returns manager.fetchMoment for it together with the
 * captured string.
 */
package app.model;

public final class FetchMomentMapper implements Func1 {
    private final ContentManager manager;
    private final String value;

    public FetchMomentMapper(ContentManager manager, String value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final Object call(Object moment) {
        return this.manager.fetchMoment(this.value, (Moment)moment);
    }
}

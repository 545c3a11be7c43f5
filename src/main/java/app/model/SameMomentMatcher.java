package app.model;

/**
 * Tells whether a list item is the given moment, by id.
 */
final class SameMomentMatcher implements Func1 {
    private final Moment moment;

    public SameMomentMatcher(Moment moment) {
        this.moment = moment;
    }

    @Override
    public final Object call(Object other) {
        return ContentManager.hasSameId(this.moment, (Moment) other);
    }
}

/*
 * Adapts FeedItem.actionSourceValue to Func1: the argument is cast to ActionSource, passed on, and
 * that method's result returned.
 */
package app.model;

final class FeedItemActionSourceGetter implements Func1 {
    public static final FeedItemActionSourceGetter INSTANCE = new FeedItemActionSourceGetter();

    public FeedItemActionSourceGetter() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedItem.actionSourceValue((ActionSource) obj);
    }
}

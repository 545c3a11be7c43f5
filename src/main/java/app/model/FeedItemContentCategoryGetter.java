/*
 * Adapts FeedItem.contentCategoryValue to Func1 by casting the argument to ContentCategory and
 * returning that method's result.
 */
package app.model;

final class FeedItemContentCategoryGetter implements Func1 {
    public static final FeedItemContentCategoryGetter INSTANCE = new FeedItemContentCategoryGetter();

    public FeedItemContentCategoryGetter() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedItem.contentCategoryValue((ContentCategory) obj);
    }
}

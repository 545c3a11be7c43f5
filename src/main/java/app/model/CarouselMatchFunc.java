/*
 * Predicate that is true when the given user id equals the user id of the owner view's current
 * carousel node. The owner's currentNode must not be null.
 */
package app.model;

/**
 * 轮流到相同主播
 */
final class CarouselMatchFunc implements Func1 {

    private final LiveEntryView owner;

    public CarouselMatchFunc(LiveEntryView view) {
        this.owner = view;
    }

    public final Object call(Object userId) {
        return (this.owner.currentNode.userId.equals((String) userId));
    }
}

package app.model;

/**
 * Shared figures of the swipeable grids: a card counts as fully swiped once dragged across its
 * width divided by widthDivisor (see NearbyUsersAct's swipe progress).
 */
public final class SwipeConstants {
    public static final float widthDivisor = 2.0F;

    private SwipeConstants() {
    }
}

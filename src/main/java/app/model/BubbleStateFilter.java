package app.model;

/**
 * Lets through only the play state of a running live (state 2), the state in which the room's
 * bubbles may show.
 */
public final class BubbleStateFilter implements Func1 {

    public static final BubbleStateFilter INSTANCE = new BubbleStateFilter();

    @Override
    public final Object call(Object value) {
        return ((PlayState) value).isLoading();
    }
}

package app.model;

import rx.functions.Func1;

/**
 * Lets through the states of the followed-live list that there are to render.
 */
public final class FollowStreamFilter implements Func1<Object, Boolean> {
    public static final FollowStreamFilter INSTANCE = new FollowStreamFilter();

    private FollowStreamFilter() {
    }

    @Override
    public final Boolean call(Object state) {
        return state instanceof LiveSquareState;
    }
}

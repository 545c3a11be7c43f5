package app.model;

import rx.functions.Func1;

/**
 * Lets only true values through.
 */
public final class FeedLoadAllowedFilter implements Func1<Boolean, Boolean> {

    public static final FeedLoadAllowedFilter ॱ = new FeedLoadAllowedFilter();

    private FeedLoadAllowedFilter() {
    }

    @Override
    public final Boolean call(Boolean value) {
        return value != null && value;
    }
}

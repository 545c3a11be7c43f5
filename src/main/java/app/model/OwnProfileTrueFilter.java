package app.model;

import rx.functions.Func1;

/**
 * Lets only true values through.
 */
public final class OwnProfileTrueFilter implements Func1<Boolean, Boolean> {

    public static final OwnProfileTrueFilter ॱ = new OwnProfileTrueFilter();

    private OwnProfileTrueFilter() {
    }

    @Override
    public final Boolean call(Boolean value) {
        return value != null && value;
    }
}

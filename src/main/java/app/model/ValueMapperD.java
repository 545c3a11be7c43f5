/*
 * Stateless Func1 singleton that casts each value to UserLimits and returns
 * LikeCardView.access$14200 of it.
 */
package app.model;

import rx.functions.Func1;

final class ValueMapperD implements Func1 {
    public static final ValueMapperD INSTANCE = new ValueMapperD();

    public ValueMapperD() {
    }

    @Override public final Object call(Object limits) {
        return LikeCardView.access$14200((UserLimits) limits);
    }
}

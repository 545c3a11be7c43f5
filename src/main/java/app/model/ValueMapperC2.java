/*
 * Stateless Func1 singleton that casts each value to UserLimits and returns
 * MatchListView.access$17100 of it.
 */
package app.model;

import rx.functions.Func1;

final class ValueMapperC2 implements Func1 {
    public static final ValueMapperC2 INSTANCE = new ValueMapperC2();

    public ValueMapperC2() {
    }

    @Override public final Object call(Object limits) {
        return MatchListView.access$17100((UserLimits) limits);
    }
}

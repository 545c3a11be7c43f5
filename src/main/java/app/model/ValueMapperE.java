/*
 * Stateless Func1 singleton that casts each value to UserLimits and returns
 * MomentsBanner2.access$19700 of it.
 */
package app.model;

import rx.functions.Func1;

final class ValueMapperE implements Func1 {
    public static final ValueMapperE INSTANCE = new ValueMapperE();

    public ValueMapperE() {
    }

    @Override public final Object call(Object limits) {
        return MomentsBanner2.access$19700((UserLimits) limits);
    }
}

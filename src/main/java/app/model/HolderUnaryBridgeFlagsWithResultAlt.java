/*
 * Takes the same six captured values as HolderUnaryBridgeFlagsWithResult but sends them, with each
 * incoming Result added last, to ResultHolder.access$39800 and returns its result.
 */
package app.model;

import java.util.List;

final class HolderUnaryBridgeFlagsWithResultAlt implements Func1 {
    private final ResultHolder holder;
    private final boolean flag;
    private final boolean flagB;
    private final ResponseTypes.CardState cardState;
    private final UserProfile7 profile;
    private final List list;

    public HolderUnaryBridgeFlagsWithResultAlt(ResultHolder holder, boolean flag, boolean flagB, ResponseTypes.CardState cardState, UserProfile7 profile, List list) {
        this.holder = holder;
        this.flag = flag;
        this.flagB = flagB;
        this.cardState = cardState;
        this.profile = profile;
        this.list = list;
    }

    @Override
    public final Object call(Object value) {
        // A value that is not a Result fails the cast here, before the target method runs.
        return ResultHolder.access$39800(holder, flag, flagB, cardState, profile, list, (Result) value);
    }
}

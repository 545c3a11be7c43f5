/*
 * Func1 that carries a holder, two flags, a card state, a profile and a list from the constructor,
 * and turns each incoming Result into whatever ResultHolder.access$39600 returns for all seven.
 */
package app.model;

import java.util.List;

final class HolderUnaryBridgeFlagsWithResult implements Func1 {
    private final ResultHolder holder;
    private final boolean flag;
    private final boolean flagB;
    private final ResponseTypes.CardState cardState;
    private final UserProfile7 profile;
    private final List list;

    public HolderUnaryBridgeFlagsWithResult(ResultHolder holder, boolean flag, boolean flagB, ResponseTypes.CardState cardState, UserProfile7 profile, List list) {
        this.holder = holder;
        this.flag = flag;
        this.flagB = flagB;
        this.cardState = cardState;
        this.profile = profile;
        this.list = list;
    }

    @Override
    public final Object call(Object value) {
        // The incoming Result is the seventh and last argument, and the two booleans flag and
        // flagB keep their constructor order.
        return ResultHolder.access$39600(holder, flag, flagB, cardState, profile, list, (Result) value);
    }
}

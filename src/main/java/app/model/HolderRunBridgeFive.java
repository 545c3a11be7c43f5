/*
 * RxJava Action0 that captures a holder, a result, a card state, a profile and a relation status,
 * and on each run passes all five to ResultHolder.access$23300.
 */
package app.model;

import rx.functions.Action0;

final class HolderRunBridgeFive implements Action0 {
    private final ResultHolder holder;
    private final Result result;
    private final ResponseTypes.CardState cardState;
    private final UserProfile7 profile;
    private final RelationStatus relation;

    public HolderRunBridgeFive(ResultHolder holder, Result result, ResponseTypes.CardState cardState, UserProfile7 profile, RelationStatus relation) {
        this.holder = holder;
        this.result = result;
        this.cardState = cardState;
        this.profile = profile;
        this.relation = relation;
    }

    @Override
    public final void call() {
        // No input arrives at run time, so everything the target needs has to be supplied to the
        // constructor beforehand.
        ResultHolder.access$23300(holder, result, cardState, profile, relation);
    }
}

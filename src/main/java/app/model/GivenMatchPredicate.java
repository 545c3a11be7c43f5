/*
 * Func1 whose result ignores its argument: it is true exactly when the ShareState fixed at
 * construction is given_match.
 */
package app.model;

final class GivenMatchPredicate implements Func1 {
    private final ShareState giftState;

    public GivenMatchPredicate(ShareState giftState) {
        this.giftState = giftState;
    }

    @Override
    public Object call(Object o) {
        return this.giftState == ShareState.given_match;
    }
}

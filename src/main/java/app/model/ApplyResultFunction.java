/*
 * Func1 that passes its bound UserProfile7 and the input, cast to ResponseTypes.CardState, to
 * SessionStore.access$10500 and returns the result.
 */
package app.model;

final class ApplyResultFunction implements Func1 {

    private final UserProfile7 chain;

    public ApplyResultFunction(UserProfile7 chain) {
        this.chain = chain;
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$10500(chain, (ResponseTypes.CardState) obj);
    }
}

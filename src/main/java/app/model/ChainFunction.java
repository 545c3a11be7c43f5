/*
 * Func1 that passes its bound UserProfile7 and the input, cast to UserProfile7, to
 * SessionStore.access$9000.
 */
package app.model;

final class ChainFunction implements Func1 {

    private final UserProfile7 chain;

    public ChainFunction(UserProfile7 chain) {
        this.chain = chain;
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$9000(chain, (UserProfile7) obj);
    }
}

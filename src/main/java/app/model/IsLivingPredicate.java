/*
 * Returns true only for LiveState.Living. Null gives false, and a value that is not a LiveState
 * throws ClassCastException.
 */
package app.model;

public final class IsLivingPredicate implements Func1<Object, Boolean> {

    public static final IsLivingPredicate instance = new IsLivingPredicate();

    @Override
    public final Boolean call(final Object context) {
        return Boolean.valueOf((LiveState) context == LiveState.Living);
    }

}

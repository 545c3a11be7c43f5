/*
 * Applies the same test as IsLivingPredicate: true only for LiveState.Living, and false for null
 * or any other state.
 */
package app.model;

public final class IsLivingPredicate2 implements Func1<Object, Boolean> {

    public static final IsLivingPredicate2 instance = new IsLivingPredicate2();

    @Override
    public final Boolean call(final Object context) {
        return Boolean.valueOf((LiveState) context == LiveState.Living);
    }

}

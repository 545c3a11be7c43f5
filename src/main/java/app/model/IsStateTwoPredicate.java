/*
 * Returns true when the PlayState's state field equals 2. A null input throws
 * NullPointerException.
 */
package app.model;

public final class IsStateTwoPredicate implements Func1<Object, Boolean> {

    public static final IsStateTwoPredicate instance = new IsStateTwoPredicate();

    @Override
    public final Boolean call(final Object context) {
        return Boolean.valueOf(((PlayState) context).state == 2);
    }

}

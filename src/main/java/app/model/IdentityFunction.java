/*
 * Func1 that hands back its argument cast to String, so a non-String argument throws
 * ClassCastException.
 */
package app.model;
import rx.functions.Func1;

final class IdentityFunction implements Func1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return (String) obj;
    }
}

/*
 * Returns its argument cast to String, as an element mapper for copying string lists.
 */
package app.model;
import rx.functions.Func1;

final class IdentityStringMapper implements Func1 {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    public IdentityStringMapper() {}

    @Override
    public final Object call(Object s) {
        return (String) s;
    }
}

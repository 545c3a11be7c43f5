/*
 * Adapts Medal.copy to the Func1 interface so that list mapping can copy each element.
 */
package app.model;

final class BundleCopier implements Func1 {
    public static final BundleCopier INSTANCE = new BundleCopier();

    public BundleCopier() {}

    @Override public final Object call(Object obj) {
        return ((Medal) obj).copy();
    }
}

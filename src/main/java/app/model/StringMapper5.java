/*
 * Wraps a static TextItem.access$9000 call on a String argument as a shared Func1 INSTANCE.
 */
package app.model;

final class StringMapper5 implements Func1 {
    public static final StringMapper5 INSTANCE = new StringMapper5();

    public StringMapper5() {}

    @Override
    public final Object call(Object obj) {
        return TextItem.access$9000((String) obj);
    }
}

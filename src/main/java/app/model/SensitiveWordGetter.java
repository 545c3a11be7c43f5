/*
 * Returns each sensitive word unchanged for LiveSettings.deepCopy, since strings are immutable; a
 * null element stays null.
 */
package app.model;

final class SensitiveWordGetter implements Func1 {
    public static final SensitiveWordGetter instance = new SensitiveWordGetter();

    public SensitiveWordGetter() {
    }

    @Override
    public final Object call(Object o) {
        return (String) o;
    }
}

/*
 * Copies one TextStyle through its copy method. LiveSettings.deepCopy applies it to each live
 * label.
 */
package app.model;

final class LiveLabelGetter implements Func1 {
    public static final LiveLabelGetter instance = new LiveLabelGetter();

    public LiveLabelGetter() {
    }

    @Override
    public final Object call(Object o) {
        return ((TextStyle) o).copy();
    }
}

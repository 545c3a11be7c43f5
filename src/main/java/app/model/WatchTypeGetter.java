/*
 * Maps a WatchType to its boxed code for WatchType.valueLookup; apple_watch gives 0 and unknown_
 * gives -1.
 */
package app.model;

final class WatchTypeGetter implements Func1 {
    public static final WatchTypeGetter instance = new WatchTypeGetter();

    public WatchTypeGetter() {
    }

    @Override
    public final Object call(Object o) {
        return Integer.valueOf(((WatchType) o).code);
    }
}

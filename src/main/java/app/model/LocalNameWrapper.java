/*
 * Shared INSTANCE casts its argument to String and returns the result of BubbleSettings.mapItem
 * for it.
 */
package app.model;

final class LocalNameWrapper implements Func1 {
    public static final LocalNameWrapper INSTANCE = new LocalNameWrapper();

    public LocalNameWrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return BubbleSettings.mapItem((String) obj);
    }
}

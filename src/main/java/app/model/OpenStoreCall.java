/*
 * ResultCallable4 that captures a ContentManager, a name, a boolean flag and two strings, first
 * and second. When called, it passes all five in constructor order to ContentManager.access$14200
 * and returns the result.
 */
package app.model;

final class OpenStoreCall implements ResultCallable4 {

    private final ContentManager store;

    private final String name;

    private final boolean flag;

    private final String first;

    private final String second;

    public OpenStoreCall(ContentManager store, String name, boolean flag, String first, String second) {
        this.store = store;
        this.name = name;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        return ContentManager.access$14200(store, name, flag, first, second);
    }
}

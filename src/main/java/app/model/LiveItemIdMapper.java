/*
 * Rx mapping function that turns a LiveRoom into its id; INSTANCE is a shared stateless copy.
 */
package app.model;

import rx.functions.Func1;

final class LiveItemIdMapper implements Func1 {
    public static final LiveItemIdMapper INSTANCE = new LiveItemIdMapper();

    @Override
    public final Object call(Object o) {
        return ((LiveRoom) o).id;
    }

    public LiveItemIdMapper() {
    }
}

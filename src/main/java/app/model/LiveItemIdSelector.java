/*
 * Rx mapping function from a LiveRoom to its id; UnselectedLiveFilter uses INSTANCE to collect
 * room ids.
 */
package app.model;

import rx.functions.Func1;

final class LiveItemIdSelector implements Func1 {
    public static final LiveItemIdSelector INSTANCE = new LiveItemIdSelector();

    @Override
    public final Object call(Object o) {
        return ((LiveRoom) o).id;
    }

    public LiveItemIdSelector() {
    }
}

/*
 * Rx filter that passes a LiveRoom only when its id is not among the ids of source.users; that id
 * list is rebuilt on every call, so it reflects the current users.
 */
package app.model;

import java.util.Collection;
import rx.functions.Func1;

final class UnselectedLiveFilter implements Func1 {
    private final MergeableRoomState source;

    @Override
    public final Object call(Object live) {
        return Boolean.valueOf(!CollectionUtils.mapToList2((Collection)this.source.users, LiveItemIdSelector.INSTANCE).contains(((LiveRoom) live).id));
    }

    public UnselectedLiveFilter(MergeableRoomState source) {
        this.source = source;
    }

}

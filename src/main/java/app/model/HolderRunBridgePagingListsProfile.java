/*
 * Mixes captured and incoming data: the paging info and two lists are fixed when built, while the
 * profile arrives as call()'s argument, cast to UserProfile7.
 */
package app.model;

import java.util.List;

final class HolderRunBridgePagingListsProfile implements Action1 {
    private final ResultHolder holder;
    private final PagingInfo paging;
    private final List items;
    private final List others;

    public HolderRunBridgePagingListsProfile(ResultHolder holder, PagingInfo paging, List items, List others) {
        this.holder = holder;
        this.paging = paging;
        this.items = items;
        this.others = others;
    }

    @Override
    public final void call(Object value) {
        // The incoming profile goes last, after the holder, paging, items and others.
        ResultHolder.access$37400(holder, paging, items, others, (UserProfile7) value);
    }
}

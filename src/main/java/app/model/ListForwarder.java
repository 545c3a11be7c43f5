/*
 * Action1 that casts each value to List and forwards it, with the owning GiftRankingView, to
 * GiftRankingView.access$11500.
 */
package app.model;

import java.util.List;

final class ListForwarder implements Action1 {
    private final GiftRankingView owner;

    public ListForwarder(final GiftRankingView owner) {
        this.owner = owner;
    }

    // call(List)
    @Override
    public final void call(final Object o) {
        GiftRankingView.access$11500(this.owner, (List) o);
    }
}

package app.model;

import rx.functions.Action1;

final class ChatListConsumer implements Action1 {
    private final MomentsBanner2 host;

    public ChatListConsumer(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final void call(Object list) {
        // Each chat list shows or hides the like count of the bound banner.
        MomentsBanner2.updateLikeCountVisibility(this.host, (PagedList) list);
    }
}

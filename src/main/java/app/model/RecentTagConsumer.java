package app.model;

import java.util.Collections;

/** Hands each tag of a feed page to the recent list. */
final class RecentTagConsumer implements Action1 {
    private final UserSession source;

    public RecentTagConsumer(UserSession source) {
        this.source = source;
    }

    @Override
    public final void call(Object tag) {
        this.source.addRecentItems(Collections.singletonList(tag));
    }
}

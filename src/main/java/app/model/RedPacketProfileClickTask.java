/*
 * Callback that opens the captured user's profile by passing the adapter's fragment and the user
 * to RedPacketFrag.openProfile.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

final class RedPacketProfileClickTask implements VoidCallback2 {
    private final RedPacketFrag.RedPacketAdapter adapter;
    private final UserProfile7 user;

    public RedPacketProfileClickTask(RedPacketFrag.RedPacketAdapter adapter, UserProfile7 user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void call() {
        RedPacketFrag.openProfile(this.adapter.fragment, this.user);
    }
}

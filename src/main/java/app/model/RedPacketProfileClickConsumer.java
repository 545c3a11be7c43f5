/*
 * Handles a profile click on a red-packet list entry, ignoring the second argument. Unless
 * RedPacketFrag reports a double click, it logs the profile-button event and asks the adapter to
 * load the user's detail, with a RedPacketProfileClickTask as the callback.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketProfileClickConsumer implements Action2 {
    private final RedPacketFrag.RedPacketAdapter adapter;

    public RedPacketProfileClickConsumer(RedPacketFrag.RedPacketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void call(Object obj, Object obj2) {
        UserProfile7 profile = (UserProfile7) obj;
        if (!RedPacketFrag.isDoubleClick()) {
            PutongApp.EventTracker.track(false, "redpackets_list.profile_button.click", false, new Object[0]);
            this.adapter.loadDetail(profile, new RedPacketProfileClickTask(this.adapter, profile));
        }
    }
}

/*
 * Click handler for a followed-live card: it hands the card's annotation to the adapter's select
 * listener, then records a click event with the room, anchor and card position captured at bind
 * time.
 */
package app.model;

import android.view.View;

final class FollowCardClickListener implements View.OnClickListener {
    private final LiveFollowAdapter adapter;
    private final Annotation item;
    private final LiveRoom liveState;
    private final Collection2 anchor;
    private final int position;

    public FollowCardClickListener(LiveFollowAdapter liveFollowAdapter, Annotation annotation, LiveRoom liveRoom, Collection2 video, int i) {
        this.adapter = liveFollowAdapter;
        this.item = annotation;
        this.liveState = liveRoom;
        this.anchor = video;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LiveFollowAdapter liveFollowAdapter = this.adapter;
        Annotation annotation = this.item;
        LiveRoom liveRoom = this.liveState;
        Collection2 collection2 = this.anchor;
        int i = this.position;
        // Selection is skipped when no listener is set, but the click event is still tracked.
        if (liveFollowAdapter.selectListener != null) {
            liveFollowAdapter.selectListener.onSelect(annotation);
        }
        String str = liveRoom.id;
        String str2 = collection2.id;
        boolean z = !LiveListUtils.isLiveOrSuspended(liveRoom);
        // cardLocation is one-based, so position 0 is sent as "1"; liveEnd is "TRUE" when the room
        // is neither live nor suspended.
        PutongApp.eventTracker.track(true, "live_follow.live.click", false, "liveId", str, "anchorId", str2, "cardLocation", String.valueOf(i + 1), "networkType", NetworkUtil.getNetworkType(), "liveEnd", z ? "TRUE" : "FALSE");
    }
}

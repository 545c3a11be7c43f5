/*
 * Adapter for the nearby live strip. Position 0 is a card, positions 1 through liveIds.size() are
 * banners for each live id, and any later position is a title row. getCount, getItemViewType and
 * getItem all depend on liveIds, so that list should be filled before the adapter lays out rows.
 * createItemView inflates one layout per view type, and bindItemView fills it from the session's
 * live rooms, room counters and user profiles, attaching click handlers and a show event.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.ArrayList;
import java.util.List;

final class NearbyLiveAdapter extends ViewRecycleAdapter {
    /**
     * Live ids in display order. The size of this list sets the row count and the view type of
     * each position.
     */
    List<String> liveIds = new ArrayList();
    /**
     * Its string form is the item at position 0, which the card's click handler receives as its
     * live id.
     */
    int liveCount;
    private final Act activity;

    @Override
    public final void bindItemView(View view, Object item, int viewType, int position) {
        // The cast matches getItem, which returns only strings: the count, a live id or an empty
        // string.
        String itemKey = (String) item;
        LiveRoom live;
        UserProfile7 profile;
        Collection2 roomInfo;
        if (viewType == 1) {
            LiveCardLayout cardLayout = (LiveCardLayout) view;
            ViewUtils.setOnClick(cardLayout, new LiveCardClick(cardLayout, itemKey));
        } else if (viewType == 2) {
            LiveBannerView bannerView = (LiveBannerView) view;
            // When an id is missing from the session's rooms, the banner is left as it is, with no
            // click handler and no show event.
            live = PutongApp.userSession.liveData.rooms.get(itemKey);
            if (live != null) {
                // Room counters are looked up by room id, not live id. With no counter entry, the
                // title text is left unchanged.
                roomInfo = PutongApp.userSession.liveData.roomCounters.get(live.room.id);
                if (roomInfo != null) {
                    bannerView.titleText.setText(roomInfo.title);
                }

                String url;
                if (roomInfo != null && roomInfo.cover != null) {
                    url = roomInfo.cover.image.url;
                } else {
                    // With no cover on the room counters, the image comes from the anchor
                    // profile's first photo thumb. When that profile is not found or has no photo,
                    // no image is loaded.
                    profile = PutongApp.userSession.findUser(live.anchor.id);
                    url = profile != null && !profile.photos.isEmpty() ? profile.photos.get(0).getThumbnail().url : null;
                }

                if (url != null) {
                    PutongApp.ImageLoader.load(bannerView.avatar, url);
                }
                profile = PutongApp.userSession.findUser(live.anchor.id);
                if (profile != null) {
                    CharSequence distance;
                    // Distances below 100000 use the short distance format. Farther anchors show a
                    // location text from LiveListUtils instead.
                    if (profile.location.distance < 100000) {
                        distance = DateUtils2.formatDistanceShort(profile.location.distance, true);
                    } else {
                        distance = LiveListUtils.formatLocation(profile);
                    }

                    bannerView.distanceText.setText(distance);
                }

                ViewUtils.setOnClick(bannerView, new LiveBannerClick(bannerView, live, position));
                // cardLocation counts from 1 across the whole strip, so the first banner, at
                // position 1, reports 2.
                PutongApp.EventTracker.track(true, "explore_nearby_live_banner.live.show", false, new Object[]{"liveId", live.id, "anchorId", live.anchor.id, "roomId", live.room.id, "cardLocation", position + 1});
            }
        } else if (viewType == 3) {
            LiveTitleView titleView = (LiveTitleView) view;
            ViewUtils.setOnClick(titleView, new LiveTitleClick(titleView, itemKey));
        }

    }

    public NearbyLiveAdapter(Act activity) {
        this.activity = activity;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        View itemView;
        // Any view type other than 1 or 3 gets the banner layout.
        if (viewType == 1) {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.layout_nearby_live_card, parent, false);
        } else if (viewType == 3) {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.layout_nearby_live_title, parent, false);
        } else {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.layout_nearby_live_banner, parent, false);
        }

        return itemView;
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // With 5 ids, positions 1 to 5 are banners and position 6 is the title.
        if (position == 0) {
            viewType = 1;
        } else if (position > this.liveIds.size()) {
            viewType = 3;
        } else {
            viewType = 2;
        }

        return viewType;
    }

    // One leading card, one row per live, and a trailing row when there are more than three lives.
    @Override
    public final int getCount() {
        int count;
        // With 5 ids the count is 7 (card, 5 banners, title). With 3 ids it is 4 and there is no
        // title row. With none it is 1.
        if (this.liveIds.size() > 3) {
            count = this.liveIds.size() + 2;
        } else {
            count = this.liveIds.size() + 1;
        }

        return count;
    }

    @Override
    public final Object getItem(int position) {
        Object item;
        if (position == 0) {
            item = String.valueOf(this.liveCount);
        } else if (position > this.liveIds.size()) {
            item = "";
        } else {
            // Subtract one because position 0 holds the card.
            item = this.liveIds.get(position - 1);
        }

        return item;
    }
}

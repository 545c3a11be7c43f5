/*
 * Lists followed lives with one footer row at the end: positions below the item count show
 * annotations from the shared LiveSquareState, and the last position is a footer whose panel
 * visibility follows the followed flag. Each bound card looks up its room state and anchor info in
 * the state's maps and, when both are found, loads the cover, tracks a show event and installs a
 * click handler.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LiveFollowAdapter extends ViewRecycleAdapter {
    LiveSquareState state;
    SelectListener selectListener;
    boolean followed = false;

    @Override
    public final View createItemView(ViewGroup viewGroup, int i) {
        // Type 0 is a live card and type 1 the footer with its fixed text; any other type gives
        // null.
        switch (i) {
            case 0:
                return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_follow_adapter_item_live_layout, viewGroup, false);
            case 1:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_common_bottom_panel_view_layout, viewGroup, false);
                ((EmoticonTextView) inflate.findViewById(R.id.maybe_invite)).setText("- 已显示全部 -");
                return inflate;
            default:
                return null;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        int size;
        if (this.state == null) {
            size = 1;
        } else {
            size = this.state.items.size() + 1;
        }
        // The footer is always the last position: with 3 items the count is 4 and position 3 is
        // type 1; with no state the single position 0 is the footer.
        if (i == size - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public final Object getItem(int i) {
        int size;
        if (this.state == null) {
            size = 1;
        } else {
            size = this.state.items.size() + 1;
        }
        if (i < size - 1) {
            return this.state.items.get(i);
        }
        return null;
    }

    @Override
    public final int getCount() {
        return this.state == null ? 1 : this.state.items.size() + 1;
    }

    @Override
    public final void bindItemView(View view, Object obj, int i, int i2) {
        Annotation annotation = (Annotation) obj;
        // The first int is matched against the view types and the second is used as the card
        // position.
        switch (i) {
            case 0:
                if ((view instanceof LiveStatusView)) {
                    LiveStatusView liveStatusView = (LiveStatusView) view;
                    liveStatusView.setTitleText(annotation.title);
                    liveStatusView.setDescText(annotation.value);
                    String id = annotation.reference.id;
                    LiveRoom liveRoom = this.state.liveStates.get(id);
                    // Without a room state, or without anchor info for the room, the card keeps
                    // only its texts: no cover, no show event and no click handler.
                    if (liveRoom != null) {
                        liveStatusView.setLiveState(liveRoom);
                        Collection2 collection2 = this.state.anchorInfos.get(liveRoom.room.id);
                        if (collection2 != null) {
                            PutongApp.imageLoader.load(liveStatusView.coverImage, collection2.cover.image.url);
                            String str = liveRoom.id;
                            String str2 = collection2.owner.id;
                            boolean z = !LiveListUtils.isLiveOrSuspended(liveRoom);
                            // This runs on every bind, so a card that is bound again is tracked
                            // again; cardLocation is one-based.
                            PutongApp.eventTracker.track(true, "live_follow.live.show", false, "liveId", str, "anchorId", str2, "cardLocation", String.valueOf(i2 + 1), "liveEnd", z ? "TRUE" : "FALSE");
                            ViewUtils.setClickListener(liveStatusView, new FollowCardClickListener(this, annotation, liveRoom, collection2, i2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // The footer's visibility comes from the followed flag that RenderResultAction
                // copies from the state.
                LiveListUtils.setPanelVisibility(view, this.followed);
                return;
            default:
                return;
        }
    }

    public interface SelectListener {
        void onSelect(Annotation annotation);
    }
}

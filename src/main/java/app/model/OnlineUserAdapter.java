/*
 * Adapter for the online-user ranking list, backed by the GiftOrder entries in items. Each row is
 * inflated from a layout resource without attaching it to the parent. bindItemView sets margins,
 * rank styling and the heart amount, then looks up the order's owner in the session's user cache
 * to fill in profile details and the click handler.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class OnlineUserAdapter extends ViewRecycleAdapter {

    /**
     * Rows follow this list's order: position n shows items.get(n).
     */
    ArrayList<GiftOrder> items;

    private final LivePanelController panel;

    public OnlineUserAdapter(LivePanelController panel) {
        this.items = new ArrayList<>();
        this.panel = panel;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(panel.fragment.getHostActivity()).inflate(2131427654, parent, false);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final void bindItemView(View itemView, Object item, int type, int index) {
        GiftOrder order = (GiftOrder) item;
        LiveOnlineUserItemView onlineUserItemView = (LiveOnlineUserItemView) itemView;
        LivePanelController panel = this.panel;
        // Each bind resets the rank icon to hidden and the rank text to shown, so a reused view
        // does not keep the icon of a top-three row.
        ViewUtils.setVisible(onlineUserItemView.rankIcon, false);
        ViewUtils.setVisible(onlineUserItemView.rankText, true);
        onlineUserItemView.heartText.setTextColor(-824242);
        FrameLayout.LayoutParams rankLayoutParams = (FrameLayout.LayoutParams) onlineUserItemView.rankIcon.getLayoutParams();
        // Margins are given in dp and converted to pixels on every bind: rank icon at 40, avatar
        // at 41, info column at 93.
        rankLayoutParams.leftMargin = DisplayUtils.dpToPx(40.0f);
        onlineUserItemView.rankIcon.setLayoutParams(rankLayoutParams);
        FrameLayout.LayoutParams avatarLayoutParams = (FrameLayout.LayoutParams) onlineUserItemView.avatarView.getLayoutParams();
        avatarLayoutParams.leftMargin = DisplayUtils.dpToPx(41.0f);
        onlineUserItemView.avatarView.setLayoutParams(avatarLayoutParams);
        FrameLayout.LayoutParams infoLayoutParams = (FrameLayout.LayoutParams) onlineUserItemView.infoLayout.getLayoutParams();
        infoLayoutParams.leftMargin = DisplayUtils.dpToPx(93.0f);
        onlineUserItemView.infoLayout.setLayoutParams(infoLayoutParams);
        // Ranks 1 to 3 get their own icon and text colour; any other rank shows its number in one
        // shared colour, e.g. rank 7 shows "7" with the icon hidden.
        if (order.rank == 1) {
            onlineUserItemView.rankIcon.setImageResource(2131232201);
            onlineUserItemView.rankText.setText("1");
            onlineUserItemView.rankText.setTextColor(-8935);
        } else if (order.rank == 2) {
            onlineUserItemView.rankIcon.setImageResource(2131232203);
            onlineUserItemView.rankText.setText("2");
            onlineUserItemView.rankText.setTextColor(-2169878);
        } else if (order.rank == 3) {
            onlineUserItemView.rankIcon.setImageResource(2131232205);
            onlineUserItemView.rankText.setText("3");
            onlineUserItemView.rankText.setTextColor(-2196922);
        } else {
            onlineUserItemView.rankText.setText(String.valueOf(order.rank));
            onlineUserItemView.rankText.setTextColor(-2130706433);
        }
        if (order.rank == 1 || order.rank == 2 || order.rank == 3) {
            ViewUtils.setVisible(onlineUserItemView.rankIcon, true);
        }
        DataSource dataSource = PutongApp.userSession.dataSource;
        String ownerId = order.owner;
        // The owner is looked up by id; when absent, the profile fields, click listener and live
        // icon are not set for this bind.
        UserProfile7 userProfile7 = dataSource.users.get(ownerId);
        if (userProfile7 != null) {
            int dot = userProfile7.gender == Gender.male ? 2131231867 : 2131231865;
            int dot2 = userProfile7.gender == Gender.male ? 2131230920 : 2131230919;
            onlineUserItemView.genderText.setCompoundDrawablesWithIntrinsicBounds(dot, 0, 0, 0);
            onlineUserItemView.genderText.setBackgroundResource(dot2);
            onlineUserItemView.genderText.setText(String.valueOf(userProfile7.age));
            // The avatar comes from the first media entry, so mediaList must hold at least one
            // item; the URL is requested at 42 dp.
            PutongApp.imageLoader.loadWithPriority(onlineUserItemView.avatarView, userProfile7.mediaList.get(0).getPicture().getUrl(DisplayUtils.dpToPx(42.0f)), true);
            onlineUserItemView.nameText.setText(userProfile7.name);
            onlineUserItemView.locationText.setText(DateUtils2.formatTime(userProfile7.lastSeen.time));
            // The amount is formatted and followed by a fixed suffix.
            onlineUserItemView.heartText.setText(DateUtils2.formatCount(order.amount) + "心动");
            onlineUserItemView.setOnClickListener(new OnlineUserClickListener2(panel, userProfile7));
            onlineUserItemView.updateLiveState(userProfile7);
        }
    }
}

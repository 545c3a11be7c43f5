/*
 * Adapter listing RoleAssignment entries for the panel, whose items OnlineListUpdater replaces
 * before notifying. Each row is a LiveOnlineUserItemView inflated with the host fragment's
 * activity, and bindItemView looks the entry's reference up in the user cache to fill gender, age,
 * avatar, name, active time and distance and to attach a click listener.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class UserListAdapter extends ViewRecycleAdapter {
    /**
     * Package-visible so OnlineListUpdater can clear and refill it in place; getCount and getItem
     * read it directly.
     */
    ArrayList<RoleAssignment> items = new ArrayList<>();
    private final LivePanelController host;

    public UserListAdapter(LivePanelController host) {
        this.host = host;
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
    public final View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(this.host.fragment.getHostActivity()).inflate(2131427654, parent, false);
    }

    @Override
    public final void bindItemView(View convertView, Object item, int viewType, int position) {
        RoleAssignment frProfile = (RoleAssignment) item;
        // convertView is cast to LiveOnlineUserItemView, so the layout inflated in createItemView
        // must have that type as its root.
        LiveOnlineUserItemView onlineItemView = (LiveOnlineUserItemView) convertView;
        LivePanelController host = this.host;
        // The rank icon is hidden before the lookup, so rows with no cached profile keep it hidden
        // too.
        ViewUtils.setShown(onlineItemView.rankIcon, false);
        DataSource dataSource = PutongApp.userSession.userCache;
        String str = frProfile.reference;
        UserProfile7 userProfile = dataSource.users.get(str);
        // With no cached profile nothing else is set, so a recycled row keeps the text, avatar and
        // listener of its previous binding.
        if (userProfile != null) {
            // Male picks one icon and background pair; any other gender value, null included,
            // picks the other.
            int drawableId = userProfile.gender == Gender.male ? 2131231867 : 2131231865;
            int bgId = userProfile.gender == Gender.male ? 2131230920 : 2131230919;
            onlineItemView.genderText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            onlineItemView.genderText.setBackgroundResource(bgId);
            // Age is shown as plain digits, so 25 becomes "25".
            onlineItemView.genderText.setText(String.valueOf(userProfile.age));
            // Loads the first photo at a 42dp size converted to pixels, when the user has at least
            // one photo.
            if (userProfile.hasPhoto()) {
                PutongApp.imageLoader.load(onlineItemView.avatarView, userProfile.mediaList.get(0).media().urlForSize(DisplayUtils.dpToPx(42.0F)), true);
            }
            onlineItemView.nameText.setText(userProfile.name);
            // Without a location both fields are set to empty strings, so recycled rows show no
            // old values.
            if (userProfile.location != null) {
                onlineItemView.locationText.setText(DateUtils2.formatActiveTime(userProfile.location.updatedTime));
                onlineItemView.heartText.setText(DateUtils2.formatDistance(userProfile.location.distance, true));
            } else {
                onlineItemView.locationText.setText("");
                onlineItemView.heartText.setText("");
            }
            // A new listener is attached on each bind, replacing the one this view held before.
            onlineItemView.setOnClickListener(new GiftItemClickListener2(host, userProfile));
            onlineItemView.updateLiveState(userProfile);
        }
    }
}

/*
 * Lists friends in a RecyclerView, where each row shows a profile name and a gift button whose
 * state depends on a per-adapter send cap. Binding a row starts a lifecycle-bound profile load
 * that fills in the name, and sets the button from sentIds and maxGifts. Tapping an enabled button
 * hands off to GiftClickListener3, whose success path adds the friend to sentIds and calls
 * notifyDataSetChanged, so every row rechecks the cap. The friends, maxGifts and sentIds fields
 * are public and keep their initial values unless something outside this class sets them.
 */
package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class GiftFriendAdapter extends ViewRecycleAdapter<Object> {
    /**
     * Rows in display order. getCount, getItem and binding all index into this list, so it should
     * not change size without a notify call.
     */
    public List<Conversation> friends = new ArrayList<>();
    /**
     * Cap on sends: while sentIds holds this many ids or more, every button is disabled. Its
     * default of 0 disables all buttons until the field is set.
     */
    public int maxGifts;
    /**
     * otherUser ids of friends already gifted. Because it is a HashSet, adding the same id twice
     * does not raise the count compared against maxGifts.
     */
    public HashSet<String> sentIds = new HashSet<>();
    /**
     * Supplies the layout inflater and the lifecycle that bindLifecycle ties requests to.
     */
    final Act activity;

    public GiftFriendAdapter(Act activity) {
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both creation paths inflate the same row layout without attaching it to parent, because
        // RecyclerView attaches it itself.
        return new GiftFriendViewHolder(this.activity.getLayoutInflater().inflate(2131428045, parent, false));
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        return this.activity.getLayoutInflater().inflate(2131428045, parent, false);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof GiftFriendViewHolder) {
            GiftFriendViewHolder holder2 = (GiftFriendViewHolder) holder;
            Conversation friend = this.friends.get(position);
            // boundFriend is set before the null check. A profile load still pending for the row's
            // previous friend is therefore ignored by DataLoadedHandler, even when the new entry
            // is null.
            holder2.boundFriend = friend;
            if (friend != null) {
                // The profile load is bound to the activity, and its handler writes the name only
                // if the row still shows this friend.
                dWe userProfile = holder2.adapter.bindLifecycle(holder2.adapter.activity, PutongApp.userSession.SessionManager.loadUser(friend.otherUser));
                DataLoadedHandler handler = new DataLoadedHandler(holder2);
                userProfile.ॱˋ(handler);
                // Cap reached, so every button is disabled. For example, with maxGifts 3 and three
                // ids in sentIds, a gifted friend gets the same label GiftSuccessHandler sets, and
                // any other friend gets a different label.
                if (holder2.adapter.sentIds.size() >= holder2.adapter.maxGifts) {
                    holder2.giftButton.setEnabled(false);
                    if (holder2.adapter.sentIds.contains(friend.otherUser)) {
                        holder2.giftButton.setText("\u5df2\u8d60\u9001");
                        return;
                    } else {
                        holder2.giftButton.setText("\u5df2\u8fbe\u4e0a\u9650");
                        return;
                    }
                } else if (holder2.adapter.sentIds.contains(friend.otherUser)) {
                    holder2.giftButton.setEnabled(false);
                    holder2.giftButton.setText("\u5df2\u8d60\u9001");
                    return;
                } else {
                    // Only this branch enables the button and attaches a click listener, which
                    // goes through LikeLimitHelper.setGuardedClick.
                    holder2.giftButton.setEnabled(true);
                    holder2.giftButton.setText("\u9001\u7ed9TA");
                    View.OnClickListener clickListener = new GiftClickListener3(holder2, friend);
                    LikeLimitHelper.setGuardedClick(holder2.giftButton, clickListener);
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }

    @Override
    public final int getCount() {
        return this.friends.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.friends.get(position);
    }

    @Override
    public final void bindItemView(View view, Object data, int position, int viewType) {
    }

    /** The source's values, delivered on the main thread until the activity is destroyed. */
    public final <V> dWe<V> bindLifecycle(Act act, rx.Observable<V> source) {
        return dWe.of(act.<V>bind(source, false));
    }

    /** Fills a row with the friend's profile once it is loaded. */
    static final class DataLoadedHandler implements Action1<Object> {
        private final GiftFriendViewHolder holder;
        private final Conversation friend;

        /**
         * Captures the row's friend at creation, so call can tell whether the row was rebound
         * before the load finished.
         */
        DataLoadedHandler(GiftFriendViewHolder holder) {
            this.holder = holder;
            this.friend = holder.boundFriend;
        }

        @Override
        public final void call(Object loaded) {
            UserProfile7 user = (UserProfile7) loaded;
            // A null result, or a row now bound to a different friend (compared by identity),
            // leaves the name unchanged.
            if (user != null && holder.boundFriend == friend) {
                holder.nameView.setText(user.name);
            }
        }
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter whose lists it reads and
     * updates.
     */
    final class GiftFriendViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the gift click and success callbacks
        final GiftFriendAdapter adapter = GiftFriendAdapter.this;
        // Friend this row is currently bound to
        Conversation boundFriend;
        final AvatarView avatar;
        final TextView nameView;
        final TextView giftButton;

        public GiftFriendViewHolder(View itemView) {
            super(itemView);
            // Looks up the three views by resource id in the row layout inflated by
            // onCreateViewHolder.
            avatar = (AvatarView) itemView.findViewById(2131298372);
            nameView = (TextView) itemView.findViewById(2131299167);
            giftButton = (TextView) itemView.findViewById(2131297255);
        }
    }
}

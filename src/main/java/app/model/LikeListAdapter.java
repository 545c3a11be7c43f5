/*
 * Adapts a list of liked profiles to a RecyclerView as a header at position 0, one row per
 * profile, then a footer; with no likes the count is zero. Both dialog methods share isPurchasing
 * so only one purchase dialog opens at a time. tryLike runs a fixed chain of checks and sends the
 * like only if all pass, while removeLikeAt edits the local list and republishes a copy to the
 * session's myLikes stream.
 */
package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;

public class LikeListAdapter extends ViewRecycleAdapter {
    public Act activity;
    public IntPref superLikeSwitch;
    public int typeEmpty;
    public int typeFooter;
    public int typeHeader;
    public int typeItem;
    public List<UserProfile7> likes;
    /**
     * While true, showGetVipDialog and showGetBoostDialog return at once without building a
     * dialog; each dialog receives an onDismiss action built with this adapter.
     */
    public boolean isPurchasing;

    public LikeListAdapter(Act activity, List<UserProfile7> list) {
        super();
        this.typeHeader = 0;
        this.typeFooter = 1;
        this.typeItem = 2;
        this.typeEmpty = 3;
        this.isPurchasing = false;
        this.superLikeSwitch = new IntPref("enableSuperLikeCnt" + PutongApp.accountManager.getUserId(), 4);
        this.activity = activity;
        this.likes = list;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return null;
    }

    public void bindProfile(View view, UserProfile7 profile, int position, int viewType) {
    }

    @Override
    public void bindItemView(View view, Object item, int position, int viewType) {
        this.bindProfile(view, ((UserProfile7)item), position, viewType);
    }

    /**
     * Clears before copying, so items must be a different list object than likes; passing likes
     * itself would leave the adapter empty.
     */
    public void replaceItems(List<UserProfile7> items) {
        this.likes.clear();
        this.likes.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marking each holder non-recyclable keeps RecyclerView from reusing its views for other
        // positions once it is bound.
        holder.setIsRecyclable(false);
        super.onBindViewHolder(holder, position);
    }

    /**
     * Opens a non-cancelable VIP purchase dialog with card type vip_my_likes and the caller's
     * source, unless one is already open.
     */
    public final void showGetVipDialog(String source) {
        if(!this.isPurchasing) {
            this.isPurchasing = true;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.activity);
            builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP;
            builder.cardType = PickCardFactory.CardType.vip_my_likes;
            builder.cancelable = false;
            builder.source = source;
            builder.onDismiss = new ClearBusyFlagCopyAction(this);
            builder.build().show();
        }
    }

    /** Another name callers use for showGetVipDialog. */
    public final void showBuyDialog(String source) {
        showGetVipDialog(source);
    }

    public final void showGetBoostDialog(String source) {
        if(!this.isPurchasing) {
            this.isPurchasing = true;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.activity);
            builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_BOOST;
            builder.cardType = PickCardFactory.CardType.vip_my_likes;
            builder.cancelable = false;
            builder.source = source;
            builder.onDismiss = new ClearBusyFlagAction(this);
            builder.build().show();
        }
    }

    /**
     * Takes an adapter position, so position 3 removes likes[2]. When myLikes holds a result with
     * non-null metadata, its total drops by one in place; the list copy is then published with
     * that metadata, or with null.
     */
    public final void removeLikeAt(int position) {
        Object latest = PutongApp.userSession.profiles.myLikes.getValue();
        boolean present = ChatStateHolder.isPresent(latest);
        ListMeta meta = null;
        ResultHolder holder = (ResultHolder) (present ? ChatStateHolder.getValue(latest) : null);
        // position 0 is the header, so list items are shifted by one
        this.likes.remove(position - 1);
        this.notifyItemRemoved(position);
        if(holder != null) {
            meta = holder.error;
        }

        if(meta != null) {
            meta.total = holder.error.total - 1;
        }

        PutongApp.userSession.profiles.myLikes.onNext(new ResultHolder<>(new ArrayList<>(this.likes), meta));
    }

    public static boolean isNotVip() {
        return !PutongApp.userSession.profiles.me().isVip();
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return this.typeHeader;
        }

        // Positions run header, items, footer: with 3 likes the count is 5, so 0 is the header, 1
        // to 3 are items and 4 is the footer.
        int count = this.likes.size() > 0 ? this.likes.size() + 2 : 0;
        return position == count - 1 ? this.typeFooter : this.typeItem;
    }

    @Override
    public final Object getItem(int position) {
        return this.getItemAt(position);
    }

    /**
     * Header and footer positions get an empty placeholder profile from createEmpty; any other
     * position maps to likes[position − 1].
     */
    public final UserProfile7 getItemAt(int position) {
        if(position != 0) {
            int count = this.likes.size() > 0 ? this.likes.size() + 2 : 0;
            if(position != count - 1) {
                return this.likes.get(position - 1);
            }
        }

        return UserProfile7.createEmpty();
    }

    @Override
    public final int getCount() {
        // Header and footer are counted only when at least one like exists.
        return this.likes.size() > 0 ? this.likes.size() + 2 : 0;
    }

    /**
     * Returns true once the like request is subscribed, not when it succeeds; each blocked path
     * returns false.
     */
    public final boolean tryLike(UserProfile7 profile, boolean superLike, String source) {
        UserLimits limits = PutongApp.userSession.userLimits;
        RateLimit rateLimit;
        if(limits == null) {
            rateLimit = null;
        }
        else {
            rateLimit = limits.rateLimit;
        }

        UserProfile7 me = PutongApp.userSession.profiles.me();
        if(me.isJailed()) {
            JailedDialogLikeAct.start();
            this.notifyDataSetChanged();
            return false;
        }

        if(PopupDialogs.showHiddenLikeIfNeeded(this.activity, new OpenMediaPickerRunnable(this))) {
            return false;
        }

        if(me.needsVerification()) {
            PopupDialogs.showEditPromptDialog(this.activity);
            return false;
        }

        // Blocks non-VIP users with no likes remaining while the window is still open; period is
        // scaled by 1000, so startTime 1,000,000 and period 3,600 end it at 4,600,000.
        if(rateLimit != null && rateLimit.remaining == 0
                && rateLimit.period * 1000 + rateLimit.startTime - PutongApp.serverClock.now() > 0L && !me.isVip()) {
            this.showGetVipDialog(source);
            return false;
        }

        if(superLike && limits != null) {
            UsageLimit usage = limits.superLikeLimit;
            // Super likes left is min(remaining, limit − count); at zero, VIP users get the
            // super-like dialog with the profile's first media and others get the VIP dialog.
            if(Math.min(usage.remaining, usage.limit - usage.count) == 0) {
                if(me.isVip()) {
                    PickCardFactory.showVipSuperLikeDialog(this.activity, profile.mediaList.get(0).asPlayable().url, source, null);
                }
                else {
                    this.showGetVipDialog(source);
                }

                return false;
            }
        }

        Act activity = this.activity;
        Observable<ConversationState> request = PutongApp.userSession.likeService.like(true, superLike, null, profile, null, null);
        activity.bind(new DataCallable(request), true).subscribe(new MatchResultHandler(this, superLike), ErrorLogger4.INSTANCE);
        return true;
    }
}

/*
 * Binds a list of UserProfile7 items into recycler cards showing name, distance, first photo, a
 * new badge and a selected state, and slides each card up and fades it in on first display. Entry
 * animation runs only for positions beyond the last animated one. The shared animationDone flag
 * stops all further entry animations once any one ends or is cancelled, and hasItems and
 * shouldAnimate read the same flag. Recycled holders go through resetHolder, so transforms, shades
 * and touch handlers left by swipes do not carry over to the next binding.
 */
package app.model;

import android.support.v7.widget.RecyclerView;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

import java.util.List;

public final class PlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by position in onBindViewHolder and getItemCount; it is assigned directly,
     * so after replacing or changing it callers should call refresh to rebind.
     */
    public List<UserProfile7> items;
    PlaceRecyclerView host;
    /**
     * Queried on each animated bind to decide whether the panel height is added to the card's
     * resting offset.
     */
    private PlacesChallengeView config;
    /**
     * Optional; when null, the per-bind callback is skipped.
     */
    public BindListener bindListener;
    /**
     * Optional; when set, its onShow and onHide bracket each refresh.
     */
    public PlaybackListener batchListener;
    public ItemHolder holder;
    public UserProfile7 pendingItem;
    /**
     * Set by the first entry animation that ends or is cancelled. From then on no card animates
     * in, hasItems returns false, and shouldAnimate depends only on the rapid-click check. Nothing
     * in this class clears it.
     */
    boolean animationDone = false;
    /**
     * Highest position that has started an entry animation. It starts at -1 so that position 0
     * animates, and scrolling back to a lower position never animates again.
     */
    private int lastBoundPosition = -1;
    /**
     * Join-time cutoff for the new badge; 0 keeps the badge hidden for every item.
     */
    private long threshold;

    public PlacesAdapter(PlaceRecyclerView host, PlacesChallengeView config, List<UserProfile7> items, long threshold) {
        this.host = host;
        this.config = config;
        this.items = items;
        this.threshold = threshold;
    }

    /**
     * notifyDataSetChanged only requests a relayout, so onHide runs before the rebinding layout
     * pass rather than after it.
     */
    public final void refresh() {
        if (this.batchListener != null) {
            this.batchListener.onShow();
        }

        this.notifyDataSetChanged();
        if (this.batchListener != null) {
            this.batchListener.onHide();
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the view itself, and
        // passing the parent gives RecyclerView.LayoutParams for the cast that follows. The right
        // margin is set to 12% of the screen width, e.g. 120 px on a 1000 px screen.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131428048, parent, false);
        ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin = (int) (ViewUtils.getScreenWidth(parent.getContext()) * 0.12F);
        return new ItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;

        // Also skipped once animationDone is set; after that, cards appear at once without an
        // entry transform.
        if (!animationDone && position > lastBoundPosition) {  // animate only fresh items
            // Recorded before the animation starts, so rebinding the same position while it runs
            // does not start a second one.
            lastBoundPosition = position;
            float y = 0;

            if (config.isPanelShown()) {  // if panel shown, sum heights from cards stack and list panel
                // Casting the item view's context requires the list to be hosted in
                // PlacesListInPoiAct; any other host throws ClassCastException here.
                PlacesListInPoiAct activity = (PlacesListInPoiAct) itemView.getContext();
                y = activity.cardStack.getPanelHeight(activity.placeData) + PlacesListInPoiAct.topSpacing + PlacesListInPoiAct.bottomSpacing;
            }

            // Each card starts 500 px below its resting offset and fully transparent; with y = 0
            // it begins at 500 and glides up to 0.
            itemView.setTranslationY(y + 500);
            itemView.setAlpha(0);
            // The delay is 300 ms plus 20 ms per position, which staggers the cards: position 0
            // waits 300 ms and position 5 waits 400 ms. Each animation then runs for 500 ms with a
            // decelerate factor of 0.5.
            itemView.animate().translationY(y).alpha(1)
                    .setStartDelay(position * 20 + 300)
                    .setInterpolator(new DecelerateInterpolator(0.5f)).setDuration(500)
                    // stop entry animations once one has ended or been cancelled
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animationDone = true;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            animationDone = true;
                        }
                    }).start();
        }

        // onCreateViewHolder creates only ItemHolder instances, so this cast holds for every
        // holder this adapter made.
        ItemHolder itemHolder = (ItemHolder) holder;
        View itemViewFinal = itemHolder.itemView;
        // Throws IndexOutOfBoundsException if items shrank without the RecyclerView being told, so
        // the list must stay in step with the last notify.
        UserProfile7 item = this.items.get(position);

        // set visibility of tags container
        ViewUtils.setVisible(itemHolder.tagContainer, item.hasTags());

        if (threshold == 0) {  // without a threshold the new badge stays hidden
            ViewUtils.setVisible(itemHolder.newBadge, false);
        } else {
            // The comparison is strict, so an item whose joinTime equals the threshold gets no
            // badge.
            ViewUtils.setVisible(itemHolder.newBadge, item.joinTime > threshold);
        }

        itemHolder.nameText.setText(item.name);
        // The distance is appended after a full-width comma, so item.location must be non-null.
        itemHolder.distanceText.setText("，" + item.location.distance);
        // With no photos the photo view is hidden so it never shows an earlier card's photo. 640
        // is passed to getUrl.
        itemHolder.photo.setVisibility(item.mediaList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (item.mediaList.size() > 0) {
            PutongApp.imageLoader.load(itemHolder.photo, item.mediaList.get(0).getImage().getUrl(640, ".jpg"), false);
        }

        // Both branches set all three views explicitly, because a recycled holder may still show
        // the previous item's selection.
        if (item.selected) {
            itemHolder.tagLabel.setVisibility(View.VISIBLE);
            itemHolder.frame.setBackgroundDrawable(itemViewFinal.getContext().getResources().getDrawable(2131232901));
            ViewUtils.setVisible(itemHolder.selectedIcon, true);
        } else {
            itemHolder.tagLabel.setVisibility(View.GONE);
            itemHolder.frame.setBackgroundDrawable(itemViewFinal.getContext().getResources().getDrawable(2131232900));
            ViewUtils.setVisible(itemHolder.selectedIcon, false);
        }

        // A new listener is created on each bind and captures this item and holder, so a click
        // acts on the current binding and not on an earlier one.
        itemViewFinal.setOnClickListener(new ProfileOpenClickListener2(this, itemViewFinal, item, itemHolder));

        // Called after every view is populated, once per bind, including rebinds of the same
        // position.
        if (bindListener != null) {
            bindListener.onItemBound(position, item);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Returns false once any entry animation has finished, even when items is non-empty; a null or
     * empty list also gives false.
     */
    public final boolean hasItems() {
        return !animationDone && items != null && items.size() > 0;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Passing true also removes the touch listener, so a swipe handler set on the old card
        // cannot fire for the next item bound into this holder.
        resetHolder((ItemHolder) holder, true);
    }

    /**
     * True until the first entry animation finishes; afterwards it is true only while
     * LikeLimitHelper reports a rapid click.
     */
    final boolean shouldAnimate() {
        return !animationDone || LikeLimitHelper.isRapidClick();
    }

    /**
     * Looks up each child view once at construction, so binding never repeats the findViewById
     * calls.
     */
    public final static class ItemHolder extends RecyclerView.ViewHolder {
        public final EmoticonTextView nameText;
        public final EmoticonTextView distanceText;
        public final ZoomLayout photo;
        public final ImageView frame;
        public final ImageView selectedIcon;
        public final ImageView shadeFirst;
        public final ImageView shadeSecond;
        public final ImageView newBadge;
        public final LinearLayout tagContainer;
        public final TextView tagLabel;

        public ItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(2131299167);
            distanceText = itemView.findViewById(2131299157);
            photo = itemView.findViewById(2131296620);
            frame = itemView.findViewById(2131296625);
            selectedIcon = itemView.findViewById(2131296624);
            shadeFirst = itemView.findViewById(2131297577);
            shadeSecond = itemView.findViewById(2131296946);
            newBadge = itemView.findViewById(2131297985);
            tagContainer = itemView.findViewById(2131298245);
            tagLabel = itemView.findViewById(2131298294);
        }
    }

    /**
     * Returns a card to its resting state: both shades invisible, no translation, unit scale, full
     * opacity and no rotation. With removeTouch false, the current touch listener is left in
     * place.
     */
    public static void resetHolder(ItemHolder holder, boolean removeTouch) {
        View itemView = holder.itemView;
        holder.shadeFirst.setAlpha(0);
        holder.shadeSecond.setAlpha(0);
        itemView.setTranslationY(0);
        itemView.setTranslationX(0);
        itemView.setScaleY(1);
        itemView.setScaleX(1);
        itemView.setAlpha(1);
        itemView.setRotation(0);
        itemView.clearAnimation();
        if (removeTouch) itemView.setOnTouchListener(null);
    }

    /**
     * Receives each bound position and its profile after that bind has finished populating the
     * views.
     */
    public interface BindListener {
        void onItemBound(int position, UserProfile7 profile);
    }
}

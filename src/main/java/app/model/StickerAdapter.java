/*
 * Backs a sticker picker list. It binds each item's image, selection mark and download-state icon,
 * and turns taps into either a selection or a download. Taps from both click listeners pass
 * through clickDebouncer, a ThrottleGate whose callback is built from this adapter. selectSticker
 * updates selectedIndex and selectedSticker, or starts a download. DownloadCallback later writes
 * the result back to the item and may select it, using pendingIndex to tell whether the user has
 * since tapped another row. Row 0 is the no-sticker entry.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.p1.mobile.android.app.Act;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import rx.Observable;
import rx.functions.Action1;

public final class StickerAdapter extends ViewRecycleAdapter {
    /**
     * Position of the latest tap on a non-zero row; DownloadCallback compares its own position
     * against it. -1 means there has been no such tap.
     */
    int pendingIndex = -1;
    /**
     * Row that shows the selected mark; -1 means none, so no row matches in bindItemView.
     */
    public int selectedIndex = -1;
    public EffectItem selectedSticker;
    private Context context;
    /**
     * One rotation animator per sticker id, so a rebind cancels the earlier spinner before
     * starting a new one.
     */
    private HashMap<String, Animator> animators = new HashMap<>();
    /**
     * Throttled entry point for item clicks; takes (sticker, position) pairs.
     */
    public final Action1<Pair3<EffectItem, Integer>> clickDebouncer;
    public List<EffectItem> stickers = new ArrayList<>();
    /**
     * May be null: selection then still updates the indices but notifies no one, and
     * DownloadCallback skips selecting.
     */
    StickerPanelView.StickerSelectListener selectionListener;

    @Override
    public final void bindItemView(View itemView, Object itemData, int layoutType, int position) {
        EffectItem effectItem = (EffectItem) itemData;
        StickerItemView stickerItemView = (StickerItemView) itemView;
        HashMap<String, Animator> animators = this.animators;
        int selectedIndex = this.selectedIndex;
        // A null item leaves the recycled view untouched, including any click listener it already
        // has.
        if (effectItem != null) {
            if (selectedIndex == position) {
                stickerItemView.selectedMark.setVisibility(View.VISIBLE);
            } else {
                stickerItemView.selectedMark.setVisibility(View.GONE);
            }
            ViewUtils.setVisible(stickerItemView.titleView, StickerStore.getInstance().shouldShow(effectItem));
            // The first item is the "no sticker" entry.
            if (position == 0) {
                stickerItemView.stateIcon.setVisibility(View.GONE);
                PutongApp.ImageLoader.loadResourceImage(stickerItemView.image, R.drawable.image_none, true);
                // StickerClickListener always sends position 0, so selectSticker takes its
                // no-sticker branch.
                stickerItemView.setOnClickListener(new StickerClickListener(this, effectItem));
            } else {
                PutongApp.ImageLoader.loadImage(stickerItemView.image, effectItem.icon);
                // Rotation is reset because a recycled view may still be turned partway by an
                // earlier spinner.
                stickerItemView.stateIcon.setRotation(0.0F);
                // By Java precedence this reads (not visible and state 1) or state 4: for
                // not-yet-downloaded and failed items, any animation on the icon is cancelled.
                if (!effectItem.visible && effectItem.state == 1 ||
                        effectItem.state == 4) {
                    AnimatorFactory2.cancelAnimation(stickerItemView.stateIcon);
                }
                if (position == 0) {
                    stickerItemView.stateIcon.setVisibility(View.GONE);
                } else {
                    // State 1 while not visible shows the add icon; state 2 spins the loading
                    // icon; state 4 shows reload. Any other case, such as ready state 3, hides the
                    // icon.
                    if (!effectItem.visible && effectItem.state == 1) {
                        stickerItemView.stateIcon.setImageResource(R.drawable.ic_add);
                        stickerItemView.stateIcon.setVisibility(View.VISIBLE);
                    } else if (effectItem.state == 2) {
                        // Downloading: spin the loading icon until the state changes.
                        stickerItemView.stateIcon.setImageResource(R.drawable.ic_loading);
                        Animator objectAnimator = AnimatorFactory2.createObjectAnimator(
                                stickerItemView.stateIcon, "rotation", 0, 800, new LinearInterpolator(),
                                0F, 360F);
                        // The earlier animator for this id is cancelled before it is replaced, so
                        // two never spin the same sticker.
                        if (animators.get(effectItem.id) != null) {
                            animators.get(effectItem.id).cancel();
                        }
                        animators.put(effectItem.id, objectAnimator);
                        ((ObjectAnimator) objectAnimator).setRepeatCount(ObjectAnimator.INFINITE);
                        AnimatorFactory2.startAnimator(stickerItemView.stateIcon, objectAnimator);
                        stickerItemView.stateIcon.setVisibility(View.VISIBLE);
                    } else if (effectItem.state == 4) {
                        stickerItemView.stateIcon.setImageResource(R.drawable.ic_reload);
                        stickerItemView.stateIcon.setVisibility(View.VISIBLE);
                    } else {
                        stickerItemView.stateIcon.setVisibility(View.GONE);
                    }
                    // Once an item leaves state 2, its stored animator is cancelled; the map entry
                    // is not removed.
                    if (effectItem.state != 2) {
                        Animator oldAnimator = animators.get(effectItem.id);
                        if (oldAnimator != null) {
                            oldAnimator.cancel();
                        }
                    }
                }
                // Rows other than 0 send their own position through the throttle.
                stickerItemView.setOnClickListener(new StickerPositionClickListener(this, effectItem, position));
            }
        }
    }

    /**
     * Handles a tap on itemData at list position layoutType. Row 0 selects the no-sticker entry at
     * once. A visible sticker is selected at once. A sticker already in state 2 returns early.
     * Otherwise a download starts and the selection waits for DownloadCallback. Example: tapping
     * row 5 with a hidden sticker in state 1 sets pendingIndex to 5 and state to 2, subscribes the
     * download, and refreshes row 5 so its spinner appears.
     */
    public final void selectSticker(EffectItem itemData, int layoutType) {
        // Every tap reaches StickerStore.markClicked before any branch, including taps that return
        // early.
        StickerStore.getInstance().markClicked(itemData);
        // Row 0 leaves pendingIndex unchanged, so a download still running for the last tapped row
        // will select itself when it finishes.
        if (layoutType == 0) {
            int previousSelected = this.selectedIndex;
            this.selectedIndex = layoutType;
            this.selectedSticker = itemData;
            notifyItemChanged(previousSelected);
            notifyItemChanged(this.selectedIndex);
            if (selectionListener != null) {
                selectionListener.onResourceSelected(0, false);
            }
            return;
        }
        // Set before the branches so that a download finishing for an earlier tap sees a different
        // index and does not take the selection.
        pendingIndex = layoutType;
        if (itemData.visible) {
            int previousSelected = this.selectedIndex;
            this.selectedIndex = layoutType;
            this.selectedSticker = itemData;
            notifyItemChanged(previousSelected);
            notifyItemChanged(this.selectedIndex);
            if (selectionListener != null) {
                selectionListener.onStickerSelected(itemData, 0, false);
            }
        } else if (itemData.state == 2) {
            // A download is already running for this sticker; this return also skips the refresh
            // below.
            return;
        } else {
            // Not available yet: download it and select it when done.
            itemData.state = 2;
            // Its result goes to DownloadCallback with this position; context must be an Act, or
            // the cast throws.
            Observable<File> rxTask = DataHub.downloadSticker(itemData);
            ((Act) context).observe(new DataCallable(rxTask), true)
                    .subscribe(new DownloadCallback(this, itemData, layoutType));
        }
        // Refreshes the tapped row, showing either the new spinner or the selected mark.
        notifyItemChanged(pendingIndex);
    }

    @Override
    public final Object getItem(int index) {
        // index must be within stickers, or List.get throws IndexOutOfBoundsException.
        return this.stickers.get(index);
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        // Casts context to Act, so the adapter must be built with an Act.
        return LayoutInflater.from((Act) context).inflate(R.layout.st_stickerlist_item, parent, false);
    }

    @Override
    public final int getCount() {
        return this.stickers.size();
    }

    /**
     * clickDebouncer is the throttled action of a ThrottleGate built with a value of 300 around a
     * FilterSelectCallback2 for this adapter.
     */
    public StickerAdapter(Context context) {
        this.context = context;
        FilterSelectCallback2 callback = new FilterSelectCallback2(this);
        SystemUtil.ThrottleGate<Pair3<EffectItem, Integer>> gate = new SystemUtil.ThrottleGate<>(300, callback);
        clickDebouncer = gate.throttled;
    }

    /**
     * Public alias that calls selectSticker directly, without the throttle.
     */
    public final void select(EffectItem itemData, int layoutType) {
        selectSticker(itemData, layoutType);
    }
}

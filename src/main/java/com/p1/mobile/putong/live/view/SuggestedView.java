/*
 * Shows up to two suggested items side by side, with a close button and a countdown drawn on every
 * visible item. startProgress animates the "progress" property from 0 to the duration in
 * milliseconds. Through reflection the animator drives setProgress, which sets each item's bar to
 * the percentage of time left. When the countdown runs out without being cancelled, endListener
 * runs. setDuration must be called before startProgress, and setProgress relies on recyclerView,
 * which is assigned in onFinishInflate.
 */
package com.p1.mobile.putong.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import app.model.Action3;
import app.model.PutongApp;
import app.model.CloseClickListener;
import app.model.DisplayUtils;
import app.model.HeaderView;
import app.model.ImageLoader;
import app.model.ItemAdapter;
import app.model.ItemClickListener;
import l.LayoutIds;
import app.model.MediaRecyclerView;
import l.SuggestedItem;
import l.SuggestedItemView;
import app.model.Tracker;
import rx.functions.Action1;

public class SuggestedView extends LinearLayout {

    /**
     * Replaced on every startProgress call; the previous animator is cancelled first.
     */
    public ObjectAnimator progressAnimator;
    public MediaRecyclerView recyclerView;
    public HeaderView closeButton;
    public SuggestedAdapter adapter;
    public Action3<SuggestedItem, Integer, Integer> itemClickListener;
    private Action1<View> closeAction;
    /**
     * Stored in milliseconds; the default of 0 applies until setDuration is called.
     */
    private int duration;
    private Runnable endListener;

    public void setOnCloseAction(Action1<View> action) {
        this.closeAction = action;
    }

    public void setOnEndListener(Runnable runnable) {
        this.endListener = runnable;
    }

    public void setOnItemClickListener(Action3<SuggestedItem, Integer, Integer> action) {
        this.itemClickListener = action;
    }

    public SuggestedView(Context context) {
        super(context);
    }

    public SuggestedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(int duration) {
        // Takes seconds, e.g. 5 becomes 5000, which serves both as the animation length and as its
        // end value.
        this.duration = duration * 1000;
    }

    public final void startProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // ObjectAnimator finds setProgress(int) by the property name "progress", so renaming that
        // setter would stop the countdown.
        progressAnimator = ObjectAnimator.ofInt(this, "progress", 0, duration);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            // Android calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a
            // cancelled or restarted countdown from firing endListener.
            private boolean isCancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                isCancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null && !isCancelled) {
                    endListener.run();
                }
            }
        });
        progressAnimator.start();
    }

    public void setProgress(int progress) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Converts elapsed time into the percentage remaining, e.g. with duration 5000 and
        // progress 1250: (1 - 0.25) * 100 = 75; it starts at 100 and reaches 0.
        int max = (int) ((1F - progress / (float) duration) * 100F);
        // Only children currently laid out are updated, and each one is cast to SuggestedItemView,
        // so every item view must be of that type.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            SuggestedItemView child = (SuggestedItemView) layoutManager.getChildAt(i);
            child.progress.setProgress(max);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Relies on child order: index 0 is the header used as close button and index 2 is the
        // media list; index 1 is not touched here.
        closeButton = (HeaderView) getChildAt(0);
        recyclerView = (MediaRecyclerView) getChildAt(2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 24dp gap to the left of every item after the first; a position of -1
                // while the adapter changes gets no gap.
                int position = parent.getChildViewHolder(view).getAdapterPosition();
                if (position > 0) {
                    outRect.left = DisplayUtils.dp(24.0F);
                }
            }
        });
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    public static void onCloseClicked(SuggestedView suggestedView, View view) {
        // Without a registered closeAction a close click does nothing.
        if (suggestedView.closeAction != null) {
            suggestedView.closeAction.call(view);
        }
    }

    /**
     * Feeds SuggestedItem data into inflated item views, caps the list at two entries and reports
     * clicks through its own itemClickListener.
     */
    public final static class SuggestedAdapter extends ItemAdapter {

        private List<SuggestedItem> items;
        private Context context;
        public Action3<SuggestedItem, Integer, Integer> itemClickListener;

        public SuggestedAdapter(Context context, List<SuggestedItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the root layout params from the item XML are not
            // applied.
            return View.inflate(context, LayoutIds.Layouts.SUGGESTED_ITEM, null);
        }

        @Override
        public final void bind(View view, Object data, int type, int index) {
            SuggestedItem item = (SuggestedItem) data;
            SuggestedItemView itemView = (SuggestedItemView) view;
            Tracker tracker = PutongApp.tracker;
            ImageLoader.load(itemView.cover, item.data.media.cover.url, false, true, null, null);
            itemView.title.setText(item.data.title);
            // The click handler is attached only if a listener is set at bind time; a listener set
            // later takes effect only after the items are bound again.
            if (itemClickListener != null) {
                // The reported position is 0 when there is a single item, otherwise 1-based, e.g.
                // with two items the first reports 1 and the second 2.
                int total = getItemCount() == 1 ? 0 : index + 1;
                itemView.setOnClickListener(new ItemClickListener(this, index, total));
            }
        }

        public static void setItems(SuggestedAdapter adapter, List list) {
            // Replaces the list reference outright and redraws all items.
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }

        public static void onItemClick(SuggestedAdapter adapter, int index, int total, View view) {
            // Passes the clicked item, its reported position (0 or 1-based) and the current shown
            // count.
            adapter.itemClickListener.call(adapter.items.get(index), total, adapter.getItemCount());
        }

        // 最多展示两个
        @Override
        public final int getItemCount() {
            if (items == null) {
                return 0;
            }
            // For example, five items show 2, one item shows 1 and an empty list shows 0.
            return items.size() <= 2 ? items.size() : 2;
        }

        @Override
        public final Object getItem(int index) {
            return items.get(index);
        }
    }
}

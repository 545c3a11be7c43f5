/*
 * Shows up to two suggested live rooms in a horizontal list, each row with a countdown bar, plus a
 * close control. onFinishInflate picks the close view and the list out of the inflated children by
 * position and adds spacing between items. startProgress animates the "progress" property from 0
 * to the configured duration. The animator calls setProgress, which fills every visible row's bar
 * with the remaining percentage, and endListener runs only when the animation finishes without
 * being cancelled. setDuration has to be called before startProgress, because mDuration starts at
 * 0. SuggestedAdapter binds each room's cover and title and attaches a click handler that reports
 * the room, its rank and the number of rooms shown.
 */
package com.p1.mobile.putong.newui.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Keep;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import java.util.List;

import app.model.PutongApp;
import app.model.ContainerView;
import app.model.DisplayUtils;
import app.model.LiveRoomEntry;
import app.model.OrderedRecyclerView;
import app.model.ProgressRow;
import app.model.SuggestedClickListener;
import app.model.SuggestedViewClickListener;
import app.model.ViewRecycleAdapter;
import app.model.dWB;
import app.model.ThreeValueCallback;

public class SuggestedView extends LinearLayout {

    public OrderedRecyclerView recyclerView;
    /**
     * Kept so that a new startProgress call can cancel the countdown already running.
     */
    public ObjectAnimator progressAnimator;

    public ThreeValueCallback<LiveRoomEntry, Integer, Integer> itemClickListener;

    public ContainerView closeView;
    private Runnable endListener;
    /**
     * Invoked through invokeCloseAction; while it is null a close click does nothing.
     */
    private dWB<View> closeAction;

    /**
     * Milliseconds, used both as the animator's end value and as its length.
     */
    private int mDuration;

    public SuggestedAdapter adapter;

    public SuggestedView(Context context) {
        super(context);
    }

    public SuggestedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must put the close view at child 0 and the list at child 2; child 1 is not
        // used here.
        closeView = (ContainerView) getChildAt(0);
        recyclerView = (OrderedRecyclerView) getChildAt(2);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // Space every item after the first one.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                int position = holder.getAdapterPosition();
                // getAdapterPosition returns -1 while a holder is being rebound, which also gets
                // no offset.
                if (position > 0) {
                    outRect.left = DisplayUtils.dpToPx(24.0F);
                }
            }
        }, -1);

        closeView.setOnClickListener(new SuggestedViewClickListener(this));
    }

    public static void invokeCloseAction(SuggestedView view, View input) {
        if (view.closeAction != null) {
            view.closeAction.call(input);
        }
    }

    public void setOnCloseAction(dWB<View> closeAction) {
        this.closeAction = closeAction;
    }

    public void setOnEndListener(Runnable endListener) {
        this.endListener = endListener;
    }

    public void setDuration(int durationSeconds) {
        // For example, 5 becomes 5000, so the animated value equals the elapsed milliseconds.
        mDuration = durationSeconds * 1000;
    }

    public void setOnItemClickListener(ThreeValueCallback<LiveRoomEntry, Integer, Integer> action) {
        this.itemClickListener = action;
    }

    public final void startProgress() {
        // Cancelling the old animator fires its cancel and then its end callback; its isCanceled
        // flag is then true, so the replaced countdown never runs endListener.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // ObjectAnimator finds setProgress(int) by the property name "progress", which is why that
        // setter is marked @Keep.
        progressAnimator = ObjectAnimator.ofInt(this, "progress", 0, mDuration);
        progressAnimator.setDuration(mDuration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            // Held per listener, so each animator tracks its own cancellation.
            private boolean isCanceled = false;

            @Override
            public final void onAnimationStart(Animator animation) {
                isCanceled = false;
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
                isCanceled = true;
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                if (SuggestedView.this.endListener != null && !isCanceled) {
                    SuggestedView.this.endListener.run();
                }
            }
        });
        progressAnimator.start();
    }

    @Keep
    public void setProgress(int millis) {
        // Every child must be a ProgressRow. With mDuration 5000 and millis 1250, each bar is set
        // to (1 - 0.25) * 100 = 75, which counts down from 100 to 0.
        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
        for (int i = 0; i < layout.getChildCount(); i++) {
            ProgressRow childView = (ProgressRow) layout.getChildAt(i);
            int step = (int) ((1f - (float) millis / mDuration) * 100f);
            childView.progressBar.setProgress(step);
        }
    }

    public static final class SuggestedAdapter extends ViewRecycleAdapter {

        public ThreeValueCallback<LiveRoomEntry, Integer, Integer> itemClickListener;
        public List<LiveRoomEntry> items;
        private Context mContext;

        public SuggestedAdapter(Context context, List<LiveRoomEntry> eray) {
            this.mContext = context;
            this.items = eray;
        }

        @Override
        public final int getCount() {
            if (items == null) {
                return 0;
            }
            // Caps the list at two rows: 5 items give 2, 1 gives 1, and a null list gives 0.
            return items.size() <= 2 ? items.size() : 2;
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            // Suggested room item layout.
            return View.inflate(mContext, 2131427670, null);
        }

        @Override
        public final void bindItemView(View view, Object data, int viewType, int position) {
            LiveRoomEntry room = (LiveRoomEntry) data;
            ProgressRow rowView = (ProgressRow) view;
            // Each item must carry a roomInfo with a cover image url and a title.
            PutongApp.imageLoader.load(rowView.iconView, room.roomInfo.cover.image.url);
            rowView.labelView.setText(room.roomInfo.title);
            // The listener is checked at bind time, so rows bound before it was set stay
            // unclickable until they are bound again.
            if (itemClickListener != null) {
                // Ranks are 1 and 2 when two rooms are shown, and 0 when there is only one.
                int rank = position + 1;
                if (getCount() == 1) {
                    rank = 0;
                }
                rowView.setOnClickListener(new SuggestedClickListener(this, position, rank));
            }
        }

        public static void onItemClick(SuggestedAdapter adapter, int position, int rank, View view) {
            // Passes the room at that position, its rank and the current row count (0 to 2) to the
            // callback.
            adapter.itemClickListener.ˊ(adapter.items.get(position), rank, adapter.getCount());
        }

    }

}

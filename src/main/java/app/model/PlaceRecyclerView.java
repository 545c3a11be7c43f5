package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place cards' list: a RecyclerView that moves one card (page) at a time. A fling goes on by
 * as many pages as its speed times flingFactor covers (one at most when singlePageFling is set);
 * a drag that stops past triggerOffset of a card's size goes on to the next card, otherwise it
 * falls back. The adapter, the layout manager and the scroll state are kept where the places
 * screen reads them.
 */
public class PlaceRecyclerView extends RecyclerView {

    /** The adapter as the list holds it. */
    public static final class AdapterWrapper {
        public final RecyclerView.Adapter adapter;

        AdapterWrapper(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }
    }

    public AdapterWrapper adapterWrapper;
    public RecyclerView.LayoutManager layoutManager;
    public int scrollState = SCROLL_STATE_IDLE;

    private float flingFactor = 0.15f;
    private float triggerOffset = 0.25f;
    private boolean singlePageFling;
    private int dragStartPosition = NO_POSITION;
    private boolean flinging;

    public PlaceRecyclerView(Context context) {
        super(context);
    }

    public PlaceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = triggerOffset;
    }

    public void setSinglePageFling(boolean singlePageFling) {
        this.singlePageFling = singlePageFling;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        this.adapterWrapper = adapter == null ? null : new AdapterWrapper(adapter);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
        this.layoutManager = layout;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layout = getLayoutManager();
        if (layout == null || getChildCount() == 0) {
            return super.fling(velocityX, velocityY);
        }
        boolean vertical = layout.canScrollVertically();
        int velocity = vertical ? velocityY : velocityX;
        View current = centerChild(vertical);
        int position = current == null ? NO_POSITION : getChildAdapterPosition(current);
        if (position == NO_POSITION) {
            return super.fling(velocityX, velocityY);
        }
        int pageSize = vertical ? current.getHeight() : current.getWidth();
        int pages = pageSize <= 0 ? 1 : Math.max(1, (int) (Math.abs(velocity) * this.flingFactor / pageSize));
        if (this.singlePageFling) {
            pages = 1;
        }
        int target = position + (velocity > 0 ? pages : -pages);
        this.flinging = true;
        smoothScrollToPosition(clamp(target));
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            View current = centerChild(isVertical());
            this.dragStartPosition = current == null ? NO_POSITION : getChildAdapterPosition(current);
            this.flinging = false;
        } else if (state == SCROLL_STATE_IDLE) {
            if (!this.flinging) {
                snapAfterDrag();
            }
            this.flinging = false;
        }
        this.scrollState = state;
    }

    /** After a slow drag: on to the next card when moved past triggerOffset, else back. */
    private void snapAfterDrag() {
        if (this.dragStartPosition == NO_POSITION || getLayoutManager() == null) {
            return;
        }
        boolean vertical = isVertical();
        View current = centerChild(vertical);
        if (current == null) {
            return;
        }
        int position = getChildAdapterPosition(current);
        int size = vertical ? current.getHeight() : current.getWidth();
        int start = vertical ? current.getTop() - getPaddingTop() : current.getLeft() - getPaddingLeft();
        int target = position;
        if (size > 0 && position == this.dragStartPosition && Math.abs(start) > size * this.triggerOffset) {
            target = position + (start < 0 ? 1 : -1);
        }
        this.dragStartPosition = NO_POSITION;
        smoothScrollToPosition(clamp(target));
    }

    private boolean isVertical() {
        return getLayoutManager() != null && getLayoutManager().canScrollVertically();
    }

    private View centerChild(boolean vertical) {
        int center = vertical ? getHeight() / 2 : getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private int clamp(int position) {
        RecyclerView.Adapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return Math.max(0, Math.min(count - 1, position));
    }
}

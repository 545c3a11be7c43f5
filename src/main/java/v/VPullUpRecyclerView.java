/*
 * Fires a pull-up callback when a vertical list settles at its end after the user scrolled toward
 * the end or swiped a finger upward. onScrolled records the scroll direction and the touch
 * handlers record whether the last gesture moved up. onScrollStateChanged reads both when
 * scrolling goes idle, checks that the end is on screen, and rate-limits calls by elapsed time. A
 * nested grid layout manager opts out of predictive animations, and three methods forward to
 * setDraggedView.
 */
package v;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.model.OrderedRecyclerView;
import app.model.VoidCallback2;

public class VPullUpRecyclerView extends OrderedRecyclerView {

    private VoidCallback2 pullUpListener;

    /**
     * Elapsed-realtime stamp of the last callback; it starts at 0, so the first end reach fires
     * once uptime passes the interval.
     */
    private long lastPullUpTime;

    /**
     * Minimum milliseconds between callbacks; left at 0, every qualifying stop fires.
     */
    private long pullUpInterval;

    private boolean scrollingDown;

    private float upY;
    private float downY;

    private boolean flungUp;

    public VPullUpRecyclerView(Context context) {
        super(context);
    }

    public VPullUpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VPullUpRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPullUpListener(VoidCallback2 pullUpListener) {
        this.pullUpListener = pullUpListener;
    }

    public void setPullUpInterval(long pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a scroll that has settled to idle with a listener set is checked.
        if (state != SCROLL_STATE_IDLE || pullUpListener == null) {
            return;
        }
        int lastInScreenItemPosition;
        LayoutManager lastmanager = getLayoutManager();
        if (lastmanager instanceof GridLayoutManager) {
            lastInScreenItemPosition = ((GridLayoutManager) lastmanager).findLastVisibleItemPosition();
        } else if (lastmanager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) lastmanager;
            // Each span reports its last visible adapter position, or -1 if none.
            int[] into = manager.findLastVisibleItemPositions(null);
            lastInScreenItemPosition = findMaxValue(into);
        } else {
            lastInScreenItemPosition = ((LinearLayoutManager) lastmanager).findLastVisibleItemPosition();
        }
        //is last item reach?
        int instantCount = lastmanager.getChildCount();
        // && binds tighter than ||, so this needs either a downward scroll or an upward swipe,
        // with at least one child laid out.
        if (scrollingDown&& instantCount > 0 || (flungUp && instantCount > 0)) {
            int itemCount = lastmanager.getItemCount();
            // The adapter's last item is visible, e.g. with 20 items position 19 satisfies 19 >=
            // 19.
            if (lastInScreenItemPosition >= itemCount - 1) {
                itemCount = lastmanager.getItemCount();
                // The last attached child must end within the view's bottom edge, and the list
                // must be unable to scroll further down.
                if (itemCount >= instantCount && getChildAt(instantCount - 1).getBottom() <= getBottom() && !canScrollVertically(1)) {
                    // Example: interval 2000, last call at 10000, now 11500 gives 1500, so no
                    // call.
                    if (Math.abs(SystemClock.elapsedRealtime() - lastPullUpTime) >= pullUpInterval) {
                        pullUpListener.call();
                        lastPullUpTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        }
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The last scroll step before idle decides; a zero step clears the flag.
        scrollingDown = dy > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A child can consume ACTION_DOWN so onTouchEvent never sees it, so the start point is
        // also recorded here.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            upY = e.getY();
            // Y grows downward, so a finger going from 500 to 450 gives 50 > 40 and counts as an
            // upward swipe.
            if (downY - upY > 40) {
                flungUp = true;
            } else {
                flungUp = false;
            }
        }
        return super.onTouchEvent(e);
    }

    public static class NGridLayoutManager extends GridLayoutManager {

        public NGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public NGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public NGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public final boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    /** Draws the dragged card above the others; the callers' other names for setDraggedView. */
    public final void raiseChild(View view) {
        setDraggedView(view);
    }

    public final void onChildMoved(View view) {
        setDraggedView(view);
    }

    public final void ᐝˑ(View view) {
        setDraggedView(view);
    }

    private static int findMaxValue(int[] arrays) {
        // The array must not be empty; spans with no visible item report -1, so {7, -1, 8} gives
        // 8.
        int max = arrays[0];
        for (int anArray : arrays) {
            if (anArray > max) {
                max = anArray;
            }
        }
        return max;
    }
}

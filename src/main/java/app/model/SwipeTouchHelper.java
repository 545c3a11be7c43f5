package app.model;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.VelocityTracker;
import android.view.View;

/**
 * The support library's ItemTouchHelper with the handles the card screens reach for: the
 * callback and recycler it works on, a swipe started by hand through select, and recoverView,
 * which puts a swiped card back in its slot when the swipe is refused.
 */
public class SwipeTouchHelper extends ItemTouchHelper {
    public final Callback callback;
    public RecyclerView recyclerView;
    public VelocityTracker mVelocityTracker;
    public float dx;
    public float dy;

    public SwipeTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** Starts a swipe (ACTION_STATE_SWIPE) or a drag (ACTION_STATE_DRAG) of the holder. */
    public void select(RecyclerView.ViewHolder holder, int actionState) {
        if (actionState == ACTION_STATE_SWIPE) {
            startSwipe(holder);
        } else if (actionState == ACTION_STATE_DRAG) {
            startDrag(holder);
        }
    }

    /**
     * Moves the swiped card back to where it sat, animated or at once, and has the adapter bind
     * its row again so the helper lets go of it.
     */
    public void recoverView(final RecyclerView.ViewHolder holder, boolean animate) {
        final View view = holder.itemView;
        if (animate) {
            view.animate().translationX(0f).translationY(0f).rotation(0f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            rebind(holder);
                        }
                    }).start();
        } else {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setRotation(0f);
            rebind(holder);
        }
    }

    private void rebind(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (recyclerView != null && recyclerView.getAdapter() != null && position != RecyclerView.NO_POSITION) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {

        /** True when the holder's movement flags allow a swipe in some direction. */
        public boolean hasSwipeFlag(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            int flags = convertToAbsoluteDirection(getMovementFlags(recyclerView, holder),
                    ViewCompat.getLayoutDirection(recyclerView));
            return (flags & 0xFF00) != 0;
        }
    }

    /** The callback under the name the nearby screen uses. */
    public abstract static class SwipeCallback extends Callback {
    }
}

/*
 * Swipe callback for a list of place cards: onChildDraw tilts the dragged card and reports
 * progress, and onSwiped asks LikeLimitHelper whether the like may go through before removing the
 * user. A refused swipe springs the card back through touchHelper; an accepted one drops the user
 * from the shared list, informs swipeListener and refreshes the adapter.
 */
package app.model;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.List;

public final class CardSwipeCallback extends SwipeTouchHelper.Callback {
  private final PlacesAdapter cardAdapter;
  /**
   * The same list object the caller passed in, not a copy; onSwiped removes from it, so the caller
   * sees each removal.
   */
  private List<UserProfile7> cards;
  public SwipeTouchHelper touchHelper;
  public ViewHolderBinder<UserProfile7> swipeListener;
  
  public CardSwipeCallback(PlacesAdapter adapter, List<UserProfile7> cards) {
    this.cardAdapter = adapter;
    this.cards = cards;
  }
  
  public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    int index = viewHolder.getAdapterPosition();
    UserProfile7 user = this.cards.get(index);
    int value;
    // 4: 向左滑
    if (direction == 4) {
      value = SwipeCardView2.Direction.LEFT.value;
    } else {
      value = SwipeCardView2.Direction.RIGHT.value;
    }
  
    // Needs the item view's context to be an Act and the user to have at least one media entry,
    // whose first URL is checked.
    CardStackView.SwipeResult
        result = LikeLimitHelper.checkLikeLimit((Act) viewHolder.itemView.getContext(),
        user.mediaList.get(0).url, value);
    // back leaves the user in the list and animates the card to its start.
    if (result == CardStackView.SwipeResult.back) {
      PlacesAdapter.resetHolder((PlacesAdapter.ItemHolder) viewHolder, false);
      if (this.touchHelper != null) {
        this.touchHelper.recoverView(viewHolder, true);
      }

      return;
    }
    PlacesAdapter.resetHolder((PlacesAdapter.ItemHolder) viewHolder, true);
    user = this.cards.remove(index);
    // Users with an empty id are removed but not reported to the listener.
    if (this.swipeListener != null && !TextUtils.isEmpty(user.id)) {
      this.swipeListener.bind(viewHolder, user, value);
    }
    this.cardAdapter.refresh();
  }
  
  public final void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    PlacesAdapter.resetHolder((PlacesAdapter.ItemHolder) viewHolder, false);
  }
  
  public final void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
      boolean isCurrentlyActive) {
    View itemView = viewHolder.itemView;
    float ratio;
    if (actionState == 1) {
      // Drag offset over half the list width, clamped to -1..1: width 1000 and dX 250 give 0.5 and
      // 7.5 degrees; dX -800 gives -1.6, clamped to -1, so -15 degrees.
      ratio = dX / (0.5F * (float) recyclerView.getWidth());
      if (ratio > 1.0F) {
        ratio = 1.0F;
      } else if (ratio < -1.0F) {
        ratio = -1.0F;
      }
  
      itemView.setRotation(15.0F * ratio);
      if (this.swipeListener != null) {
        if (ratio != 0.0F) {
          // 4: 向左, 8: 向右
          this.swipeListener.onProgress(viewHolder, ratio, ratio < 0 ? 4 : 8);
        } else {
          // At zero offset direction 1 is sent instead of 4 or 8.
          this.swipeListener.onProgress(viewHolder, ratio, 1);
        }
      }
    }
    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }
  
  public final boolean onMove(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
    return false;
  }
  
  public final boolean isItemViewSwipeEnabled() {
    return false;
  }
  
  public final int getMovementFlags(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder) {
    // 只允许左右滑动, 不允许拖动
    int flag = 3084;
    return flag;
  }


}

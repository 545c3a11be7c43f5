/*
 * Two ItemTouchUi strategies for a RecyclerView item being dragged or swiped. DefaultUi moves the
 * view by the drag offsets using translation and resets it in clearView. ElevationUi also lifts
 * the active item above all its siblings on the first active draw, keeping the old elevation in a
 * view tag until clearView puts it back.
 */
package app.model;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ItemTouchCallbacks {
  static class DefaultUi implements ItemTouchUi {
    @Override
    public void clearView(View view) {
      view.setTranslationX(0.0f);
      view.setTranslationY(0.0f);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      view.setTranslationX(dX);
      view.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }

    @Override
    public void onSelected(View view) {
    }
  }

  static final class ElevationUi extends DefaultUi {

    @Override
    public final void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      // The tag doubles as a flag: once the original elevation is stored, later frames of the same
      // drag skip the sibling scan. Example: siblings at 2 and 4 give the dragged view 5.
      if (isCurrentlyActive) {
        Object originalElevation = view.getTag(com.p1.mobile.putong.R.id.item_touch_helper_previous_elevation);
        if (originalElevation == null) {
          originalElevation = ElevationHelper.getElevation(view);
          float newElevation = 1f + findMaxElevation(recyclerView, view);
          ElevationHelper.setElevation(view, newElevation);
          view.setTag(com.p1.mobile.putong.R.id.item_touch_helper_previous_elevation, originalElevation);
        }
      }
      super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Returns 0 when the list has no other children, so the lifted item then gets elevation 1.
     */
    private float findMaxElevation(RecyclerView recyclerView, View itemView) {
      final int childCount = recyclerView.getChildCount();
      float max = 0;
      for (int i = 0; i < childCount; i++) {
        final View child = recyclerView.getChildAt(i);
        if (child == itemView) {
          continue;
        }
        final float elevation = ElevationHelper.getElevation(child);
        if (elevation > max) {
          max = elevation;
        }
      }
      return max;
    }

    @Override
    public final void clearView(View view) {
      final Object tag = view.getTag(com.p1.mobile.putong.R.id.item_touch_helper_previous_elevation);
      // Only a Float tag is restored, but the tag is cleared either way, so the next drag captures
      // a fresh original.
      if (tag != null && tag instanceof Float) {
        ElevationHelper.setElevation(view, (Float) tag);
      }
      view.setTag(com.p1.mobile.putong.R.id.item_touch_helper_previous_elevation, null);
      super.clearView(view);
    }
  }
}

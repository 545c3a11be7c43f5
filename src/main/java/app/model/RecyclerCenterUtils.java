/*
 * Finds the child of a RecyclerView whose on-screen span covers the list's horizontal or vertical
 * midline, and returns that view, its adapter position or its child index. Each finder walks the
 * laid-out children in child order and stops at the first match. The two test methods compare
 * screen coordinates, remove translation and allow for scale. When nothing matches, the view
 * finders return null and the int finders return the child count.
 */
package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RecyclerCenterUtils {
  public static View findHorizontallyCenteredChild(RecyclerView recyclerView) {
    int childCount = recyclerView.getChildCount();
    if (childCount > 0) {
      for (int i = 0; i < childCount; i++) {
        View childAt = recyclerView.getChildAt(i);
        if (isHorizontallyCentered(recyclerView, childAt)) {
          return childAt;
        }
      }
    }
    return null;
  }

  public static int getHorizontalCenterPosition(RecyclerView recyclerView) {
    int childCount = recyclerView.getChildCount();
    if (childCount > 0) {
      for (int i = 0; i < childCount; i++) {
        View childAt = recyclerView.getChildAt(i);
        if (isHorizontallyCentered(recyclerView, childAt)) {
          return recyclerView.getChildAdapterPosition(childAt);
        }
      }
    }
    // No match gives the child count, for example 5 with five children, or 0 for an empty list.
    return childCount;
  }

  public static View findVerticallyCenteredChild(RecyclerView recyclerView) {
    int childCount = recyclerView.getChildCount();
    if (childCount > 0) {
      for (int i = 0; i < childCount; i++) {
        View childAt = recyclerView.getChildAt(i);
        if (isVerticallyCentered(recyclerView, childAt)) {
          return childAt;
        }
      }
    }
    return null;
  }

  public static int getVerticalCenterPosition(RecyclerView recyclerView) {
    int childCount = recyclerView.getChildCount();
    if (childCount > 0) {
      for (int i = 0; i < childCount; i++) {
        View childAt = recyclerView.getChildAt(i);
        if (isVerticallyCentered(recyclerView, childAt)) {
          return recyclerView.getChildAdapterPosition(childAt);
        }
      }
    }
    return childCount;
  }

  public static int getCenterChildIndex(RecyclerView recyclerView) {
    int childCount = recyclerView.getChildCount();
    if (childCount > 0) {
      for (int i = 0; i < childCount; i++) {
        // Uses the vertical test and returns the layout child index, not the adapter position that
        // getVerticalCenterPosition returns.
        if (isVerticallyCentered(recyclerView, recyclerView.getChildAt(i))) {
          return i;
        }
      }
    }
    return childCount;
  }

  public static boolean isHorizontallyCentered(RecyclerView recyclerView, View view) {
    int childCount = recyclerView.getChildCount();
    int[] parentLocation = new int[2];
    int[] childLocation = new int[2];
    recyclerView.getLocationOnScreen(parentLocation);
    // The midline's screen x is the left edge plus half the width: a list at x 100 that is 600
    // wide gives 400.
    int centerX = parentLocation[0] + (recyclerView.getWidth() / 2);
    // With no children there is nothing to test, and the view argument is not read.
    if (childCount <= 0) {
      return false;
    }
    view.getLocationOnScreen(childLocation);
    // Removing translationX judges the child by where layout placed it, not by where an animation
    // has moved it.
    childLocation[0] = (int) (((float) childLocation[0]) - view.getTranslationX());
    // A child matches when its left edge is at or before the midline and its scaled right edge is
    // at or after it: left 350, width 100 and scale 1 span 350 to 450, which covers 400.
    if (childLocation[0] > centerX || ((float) childLocation[0]) + (((float) view.getWidth()) * view.getScaleX()) < ((float) centerX)) {
      return false;
    }
    return true;
  }

  public static boolean isVerticallyCentered(RecyclerView recyclerView, View view) {
    int childCount = recyclerView.getChildCount();
    int[] parentLocation = new int[2];
    int[] childLocation = new int[2];
    recyclerView.getLocationOnScreen(parentLocation);
    int centerY = parentLocation[1] + (recyclerView.getHeight() / 2);
    if (childCount <= 0) {
      return false;
    }
    view.getLocationOnScreen(childLocation);
    childLocation[1] = (int) (((float) childLocation[1]) - view.getTranslationY());
    if (childLocation[1] > centerY || ((float) childLocation[1]) + (((float) view.getHeight()) * view.getScaleY()) < ((float) centerY)) {
      return false;
    }
    return true;
  }
}

package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;

/**
 * A recycler view of media items.
 */
public class MediaRecyclerView extends RecyclerView {

  public MediaRecyclerView(Context context) {
    super(context);
  }

  public MediaRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Adds the decoration at the index, or at the end for a negative index. */
  public void addDecoration(ItemDecoration decoration, int index) {
    addItemDecoration(decoration, index);
  }

  public void addDecoration(ItemDecoration decoration) {
    addItemDecoration(decoration);
  }

  /** Scrolls so that the item at the position shows at the top. */
  public void scrollToItem(int position) {
    LayoutManager manager = getLayoutManager();
    if (manager instanceof android.support.v7.widget.LinearLayoutManager) {
      ((android.support.v7.widget.LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
    } else {
      scrollToPosition(position);
    }
  }

  /** A dragged child moved: the decorations are drawn again around it. */
  public void onChildDrawn(android.view.View child) {
    invalidateItemDecorations();
  }
}

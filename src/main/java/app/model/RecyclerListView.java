package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A recycler view; it is a MediaRecyclerView.
 */
public class RecyclerListView extends MediaRecyclerView {

  public RecyclerListView(Context context) {
    super(context);
  }

  public RecyclerListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RecyclerListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

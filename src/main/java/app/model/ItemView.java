package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;

/**
 * A recycler view of menu items.
 */
public class ItemView extends RecyclerView {

  public ItemView(Context context) {
    super(context);
  }

  public ItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

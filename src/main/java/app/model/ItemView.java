package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A recycler view of menu items.
 */
public class ItemView extends RecyclerView {

  public ItemView(Context context) {
    super(context);
  }

  // Inflated with its rows as children (the menu entries), so it needs a layout manager to take them.
  public ItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
  }

  public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

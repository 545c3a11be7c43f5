package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of the me page's menu: its icon and title side by side.
 */
public class MenuItemView extends LinearLayout {

  public MenuItemView(Context context) {
    super(context);
  }

  public MenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

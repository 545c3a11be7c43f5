package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list view.
 */
public class AppListView extends ListView {

  public AppListView(Context context) {
    super(context);
  }

  public AppListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list view with header views.
 */
public class HeaderListView extends ListView {

  public HeaderListView(Context context) {
    super(context);
  }

  public HeaderListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout.
 */
public class RefreshLayout extends SwipeRefreshLayout {

  /** Told when the user pulls to refresh; the name the feed screens implement. */
  public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
  }

  public RefreshLayout(Context context) {
    super(context);
  }

  public RefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

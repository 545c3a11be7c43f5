package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list view.
 */
public class VList extends ListView {

  public VList(Context context) {
    super(context);
  }

  public VList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

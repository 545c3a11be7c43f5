package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A list view that lays its items out in one row, scrolled sideways.
 */
@SuppressWarnings("deprecation")
public class VList_Horizontal extends Gallery {

  public VList_Horizontal(Context context) {
    super(context);
  }

  public VList_Horizontal(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VList_Horizontal(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

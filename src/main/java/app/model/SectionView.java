package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical section whose rows the screens add and remove.
 */
public class SectionView extends LinearLayout {

  public SectionView(Context context) {
    super(context);
  }

  public SectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SectionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

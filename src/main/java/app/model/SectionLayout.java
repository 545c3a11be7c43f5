package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical section whose rows the screens add and remove.
 */
public class SectionLayout extends LinearLayout {

  public SectionLayout(Context context) {
    super(context);
  }

  public SectionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

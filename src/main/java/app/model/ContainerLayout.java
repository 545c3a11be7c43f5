package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that holds a screen's sections.
 */
public class ContainerLayout extends FrameLayout {

  public ContainerLayout(Context context) {
    super(context);
  }

  public ContainerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that the lists treat apart from their ordinary rows.
 */
public class SpecialView extends FrameLayout {

  public SpecialView(Context context) {
    super(context);
  }

  public SpecialView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SpecialView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

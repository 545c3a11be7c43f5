package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a card or a panel.
 */
public class CardBaseLayout extends FrameLayout {

  public CardBaseLayout(Context context) {
    super(context);
  }

  public CardBaseLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

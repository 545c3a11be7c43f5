package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a card's media is laid out in.
 */
public class CardContainer extends FrameLayout {

  public CardContainer(Context context) {
    super(context);
  }

  public CardContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

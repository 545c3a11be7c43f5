package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of a card's tags.
 */
public class TagView extends LinearLayout {

  public TagView(Context context) {
    super(context);
  }

  public TagView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

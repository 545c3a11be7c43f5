package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image on a card.
 */
public class CardImageView extends ImageView {

  public CardImageView(Context context) {
    super(context);
  }

  public CardImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

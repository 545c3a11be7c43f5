package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.BaseAdapter;

/**
 * The stack of cards on the home screen: a {@link CardStackView} of swipe cards, under the name
 * the home screen gives it.
 */
public class SideMenuPanel extends CardStackView<SwipeCardView> {

  public SideMenuPanel(Context context) {
    super(context);
  }

  public SideMenuPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SideMenuPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The card on top of the stack, or null when there is none. */
  public SwipeCardView getCurrentCard() {
    return getTopCard();
  }

  public SwipeCardView getCard() {
    return getTopCard();
  }

  public SwipeCardView getTopView() {
    return getTopCard();
  }

  /** Builds the cards again from the adapter. */
  static void access$9000(SideMenuPanel panel) {
    Adapter adapter = panel.getAdapter();
    if (adapter instanceof BaseAdapter) {
      ((BaseAdapter) adapter).notifyDataSetChanged();
    }
  }
}

package v;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * One card of a ReorderCards grid: a tap is a click on the card, a filled card follows the finger
 * and takes the place it is dropped on.
 */
public class ReorderCard extends FrameLayout {

  ReorderCards parentCards;
  private boolean empty = true;
  private float downX;
  private float downY;
  private boolean dragging;

  public ReorderCard(Context context) {
    super(context);
  }

  public ReorderCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ReorderCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public boolean isEmpty() {
    return empty;
  }

  /** An empty card holds nothing and cannot be dragged. */
  public void setEmpty(boolean empty) {
    this.empty = empty;
  }

  /** The card's place in the grid, from 0. */
  public int position() {
    return parentCards == null ? 0 : parentCards.indexOf(this);
  }

  /** How many cards of the grid hold something. */
  public int cardCount() {
    return parentCards == null ? (empty ? 0 : 1) : parentCards.filledCount();
  }

  /** The card was filled: it moves up behind the other filled cards. */
  public void notifyCardAdded() {
    if (parentCards != null) {
      parentCards.onCardAdded(this);
    }
  }

  /** The card was emptied: it moves to the end. */
  public void notifyCardRemoved() {
    if (parentCards != null) {
      parentCards.onCardRemoved(this);
    }
  }

  /** A tap on the card. */
  public void onCardClick() {
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getRawX();
        downY = event.getRawY();
        dragging = false;
        return true;
      case MotionEvent.ACTION_MOVE:
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (!empty && (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop)) {
          if (!dragging) {
            dragging = true;
            bringToFront();
          }
          setTranslationX(dx);
          setTranslationY(dy);
        }
        return true;
      case MotionEvent.ACTION_UP:
        if (dragging) {
          dragging = false;
          if (parentCards != null) {
            parentCards.onCardDropped(this, getX() + getWidth() / 2f, getY() + getHeight() / 2f);
          }
        } else {
          onCardClick();
        }
        return true;
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        setTranslationX(0);
        setTranslationY(0);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}

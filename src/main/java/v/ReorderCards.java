package v;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of cards the user puts in order by dragging them (the profile's photos): the first card
 * takes two columns and two rows at the top left, the next two stand beside it and the last three
 * fill the row below. Filled cards stay at the front; an emptied card goes to the end, a filled
 * one comes right after the last filled card. Subclasses make the cards.
 */
public abstract class ReorderCards extends ViewGroup {

  public static final int CARD_COUNT = 6;

  /** The cards in their order: a card's place is its index. */
  final List<ReorderCard> cards = new ArrayList<>();

  public ReorderCards(Context context) {
    super(context);
    addCards();
  }

  public ReorderCards(Context context, AttributeSet attrs) {
    super(context, attrs);
    addCards();
  }

  public ReorderCards(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    addCards();
  }

  /** One card of the grid; the grid adds it itself. */
  protected abstract View createCardView();

  private void addCards() {
    for (int i = 0; i < CARD_COUNT; i++) {
      View view = createCardView();
      addView(view);
      if (view instanceof ReorderCard) {
        ((ReorderCard) view).parentCards = this;
        cards.add((ReorderCard) view);
      }
    }
  }

  public final int indexOf(ReorderCard card) {
    return cards.indexOf(card);
  }

  /** How many cards hold something. */
  public final int filledCount() {
    int count = 0;
    for (ReorderCard card : cards) {
      if (!card.isEmpty()) {
        count++;
      }
    }
    return count;
  }

  void onCardAdded(ReorderCard card) {
    cards.remove(card);
    cards.add(Math.min(filledCount(), cards.size()), card);
    requestLayout();
  }

  void onCardRemoved(ReorderCard card) {
    cards.remove(card);
    cards.add(card);
    requestLayout();
  }

  /** The card was dropped with its centre at x, y: it takes the filled place under that point. */
  void onCardDropped(ReorderCard card, float x, float y) {
    int target = cards.indexOf(card);
    for (int i = 0; i < cards.size(); i++) {
      int[] slot = slot(i, cellSize());
      if (x >= slot[0] && x < slot[2] && y >= slot[1] && y < slot[3]) {
        target = i;
        break;
      }
    }
    target = Math.min(target, Math.max(0, filledCount() - 1));
    cards.remove(card);
    cards.add(target, card);
    requestLayout();
  }

  private int cellSize() {
    return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3;
  }

  /** Left, top, right and bottom of the place. */
  private int[] slot(int index, int cell) {
    int left = getPaddingLeft();
    int top = getPaddingTop();
    switch (index) {
      case 0:
        return new int[]{left, top, left + 2 * cell, top + 2 * cell};
      case 1:
      case 2:
        return new int[]{left + 2 * cell, top + (index - 1) * cell, left + 3 * cell, top + index * cell};
      default:
        int column = index - 3;
        return new int[]{left + column * cell, top + 2 * cell, left + (column + 1) * cell, top + 3 * cell};
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int cell = (width - getPaddingLeft() - getPaddingRight()) / 3;
    for (int i = 0; i < cards.size(); i++) {
      int side = i == 0 ? 2 * cell : cell;
      cards.get(i).measure(MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY));
    }
    setMeasuredDimension(width, 3 * cell + getPaddingTop() + getPaddingBottom());
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int cell = cellSize();
    for (int i = 0; i < cards.size(); i++) {
      int[] slot = slot(i, cell);
      ReorderCard card = cards.get(i);
      card.setTranslationX(0);
      card.setTranslationY(0);
      card.layout(slot[0], slot[1], slot[2], slot[3]);
    }
  }
}

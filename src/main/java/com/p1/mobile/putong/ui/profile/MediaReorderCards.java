/*
 * Supplies the card views for the reorderable container. Each card is inflated from one layout
 * resource without being attached, so the container can add it itself, and is returned as a
 * ReorderCard.
 */
package com.p1.mobile.putong.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import v.ReorderCard;
import v.ReorderCards;

public class MediaReorderCards extends ReorderCards {
  public MediaReorderCards(Context context) {
    super(context);
  }

  public MediaReorderCards(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaReorderCards(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected View createCardView() {
    return createCard();
  }

  /**
   * Subclasses may override this, but the inflated root must be a ReorderCard or the cast fails.
   */
  protected ReorderCard createCard() {
    return (ReorderCard) LayoutInflater.from(getContext()).inflate(2130903227, this, false);
  }
}

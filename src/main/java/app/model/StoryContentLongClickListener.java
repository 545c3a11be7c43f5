package app.model;

import android.view.View;

/**
 * Returns the card's result, which is true, so the long press is consumed.
 */
final class StoryContentLongClickListener implements View.OnLongClickListener {
    private final MomentStoryCardView card;

    public StoryContentLongClickListener(MomentStoryCardView card) {
        this.card = card;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.card.onContentLongClick(view);
    }
}

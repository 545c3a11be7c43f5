package app.model;

import android.view.View;

/**
 * Opens the story of the bound moment; the card must have been bound first.
 */
final class StoryPreviewClickListener implements View.OnClickListener {
    private final MomentStoryCardView card;

    public StoryPreviewClickListener(MomentStoryCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        this.card.openStory();
    }
}

package app.model;

import android.view.View;

/**
 * A tap on the story card's text opens the story, as a tap on its preview does.
 */
final class StoryContentClickListener implements View.OnClickListener {
    private final MomentStoryCardView card;

    public StoryContentClickListener(MomentStoryCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        this.card.openStory();
    }
}

package app.model;

import android.widget.TextView;

/**
 * Saves the new state on the card so the next bindMoment renders the text the same way.
 */
final class StoryExpandStateListener implements ExpandableTextLayout.OnExpandStateChangeListener {
    private final MomentStoryCardView card;

    public StoryExpandStateListener(MomentStoryCardView card) {
        this.card = card;
    }

    @Override
    public final void onExpandStateChanged(TextView view, boolean expanded) {
        this.card.expanded = expanded;
    }
}

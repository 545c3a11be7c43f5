/*
 * Copies each expand or collapse of the card's text into MomentCardView2.expanded, so the next
 * bindMoment redraws the text in that state.
 */
package app.model;

import android.widget.TextView;

final class ExpandStateListener implements ExpandableTextLayout.OnExpandStateChangeListener
{
    private final MomentCardView2 card;

    public ExpandStateListener(MomentCardView2 card)
    {
        this.card = card;
    }

    @Override
    public void onExpandStateChanged(TextView view, boolean expanded)
    {
        this.card.expanded = expanded;
    }
}

/*
 * Click listener that captures an owner and a MatchSummary. Each click passes both, plus the
 * clicked view, to ConversationItemView2.access$28000, so the target is the one given at
 * construction.
 */
package app.model;

import android.view.View;

final class TargetClickListener implements View.OnClickListener {
    private final ConversationItemView2 owner;
    private final MatchSummary target;

    public TargetClickListener(ConversationItemView2 owner, MatchSummary target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ConversationItemView2.access$28000(owner, target, view);
    }
}

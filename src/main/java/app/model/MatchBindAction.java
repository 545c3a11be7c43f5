/*
 * Fills a match entry of the tab from a UserProfile7. It stores the profile on the tab, loads the
 * first photo at 42 dp, shows the dot according to the conversation's read flag and sets the name.
 * It then picks one look for superLikeBadge by checking the match's conversation state and tags in
 * a fixed priority order. Each branch that shows the badge sets visibility, the empty flag, the
 * angle, the icon, both gradient ends and the background together. The branch that hides the badge
 * sets only the background, the empty flag and visibility.
 */
package app.model;

final class MatchBindAction implements Action1 {
    private final MessageTabView owner;

    public MatchBindAction(MessageTabView owner) {
        this.owner = owner;
    }

    final public void call(Object o) {
        UserProfile7 match = (UserProfile7) o;
        this.owner.match = match;
        // The profile must have at least one media item, because the first one is loaded at 42 dp
        // converted to pixels.
        PutongApp.imageLoader.loadWithPriority(this.owner.avatarView, match.mediaList.get(0).getImage()
                .scaledTo(DisplayUtils.dpToPx(42.0F)), true);

        // The tab's conversation must already be set. An unread conversation shows the dot
        // (VISIBLE is 0), and a read one hides it (GONE is 8).
        if (this.owner.conversation.read) {
            this.owner.secretCrushBadge.setVisibility(8);
        } else {
            this.owner.secretCrushBadge.setVisibility(0);
        }

        this.owner.subtitleView.setText(match.name);

        // The first check that holds wins. A matched state tagged superLiked comes first, then
        // boosted (only in see-and-boost mode), then secretcrush. A null conversation state fails
        // all three.
        if (match.conversationState == null || match.conversationState.state != ChatState.matched || !match.conversationState.tags.contains(MatchTag.superLiked)) {
            // For example, a matched state tagged both boosted and secretcrush gets the boosted
            // look only in see-and-boost mode; otherwise it falls through to the secret-crush
            // look.
            if (!UiExperiment.isSeeAndBoostMode() || match.conversationState == null || match.conversationState.state != ChatState.matched || !match.conversationState.tags.contains(MatchTag.boosted)) {
                if (match.conversationState == null || match.conversationState.state != ChatState.matched || !match.conversationState.tags.contains(MatchTag.secretcrush)) {
                    // When there is no matched conversation state (null, default_ or unknown_), a
                    // follow status of matched gets its own gradient. Otherwise, a profile for
                    // which hasBadge is true gets the last styled look.
                    if ((match.conversationState == null || match.conversationState.state == ChatState.default_ || match.conversationState.state == ChatState.unknown_)
                            && match.followStatus != null && match.followStatus.status == FollowStatus2.matched) {
                        this.owner.superLikeBadge.setVisibility(0);
                        this.owner.superLikeBadge.setEmpty(false);
                        this.owner.superLikeBadge.setButtonColorAngle(0);
                        this.owner.superLikeBadge.setIcon(this.owner.getResources().getDrawable(2131232403));
                        this.owner.superLikeBadge.setButtonColorStart(ColorUtils2.parseColor("#ff4349"));
                        this.owner.superLikeBadge.setButtonColorEnd(ColorUtils2.parseColor("#ff7c3e"));
                        this.owner.superLikeBadge.setBackgroundResource(0);
                    } else if (match.hasBadge()) {
                        this.owner.superLikeBadge.setVisibility(0);
                        this.owner.superLikeBadge.setEmpty(false);
                        this.owner.superLikeBadge.setButtonColorAngle(0);
                        this.owner.superLikeBadge.setIcon(this.owner.getResources().getDrawable(2131232084));
                        this.owner.superLikeBadge.setButtonColorStart(ColorUtils2.parseColor("#5bb6ff"));
                        this.owner.superLikeBadge.setButtonColorEnd(ColorUtils2.parseColor("#2fcffc"));
                        this.owner.superLikeBadge.setBackgroundResource(0);
                    } else {
                        // With no badge, the view is marked empty and set INVISIBLE (4), so it
                        // still keeps its space in the layout.
                        this.owner.superLikeBadge.setBackgroundResource(0);
                        this.owner.superLikeBadge.setEmpty(true);
                        this.owner.superLikeBadge.setVisibility(4);
                    }
                } else {
                    this.owner.superLikeBadge.setVisibility(0);
                    this.owner.superLikeBadge.setEmpty(false);
                    this.owner.superLikeBadge.setButtonColorAngle(0);
                    this.owner.superLikeBadge.setIcon(this.owner.getResources().getDrawable(2131231738));
                    // The secret-crush gradient depends on whether any new UI is active, and in
                    // the older UI also on see-and-boost mode.
                    if (UiExperiment.isAnyNewUi()) {
                        this.owner.superLikeBadge.setButtonColorStart(ColorUtils2.parseColor("#d46814"));
                        this.owner.superLikeBadge.setButtonColorEnd(ColorUtils2.parseColor("#c32e17"));
                    } else {
                        this.owner.superLikeBadge.setButtonColorStart(ColorUtils2.parseColor(UiExperiment.isSeeAndBoostMode() ? "#ff666b" : "#ff5e64"));
                        this.owner.superLikeBadge.setButtonColorEnd(ColorUtils2.parseColor(UiExperiment.isSeeAndBoostMode() ? "#ff4c35" : "#ff3ba4"));
                    }

                    this.owner.superLikeBadge.setBackgroundResource(0);
                }

            } else {
                this.owner.superLikeBadge.setVisibility(0);
                this.owner.superLikeBadge.setEmpty(false);
                this.owner.superLikeBadge.setButtonColorAngle(0);
                this.owner.superLikeBadge.setIcon(this.owner.getResources().getDrawable(2131231924));
                this.owner.superLikeBadge.setButtonColorStart(ColorUtils2.parseColor("#ff8eaf"));
                this.owner.superLikeBadge.setButtonColorEnd(ColorUtils2.parseColor("#ea50c0"));
                this.owner.superLikeBadge.setBackgroundResource(0);
            }
        } else {
            this.owner.superLikeBadge.setVisibility(0);
            this.owner.superLikeBadge.setEmpty(false);
            this.owner.superLikeBadge.setButtonColorAngle(0);
            this.owner.superLikeBadge.setIcon(this.owner.getResources().getDrawable(2131233277));
            this.owner.superLikeBadge.setButtonColorStart(ColorUtils2.parseColor("#5bb6ff"));
            this.owner.superLikeBadge.setButtonColorEnd(ColorUtils2.parseColor("#2fcffc"));
            this.owner.superLikeBadge.setBackgroundResource(0);
        }

    }
}

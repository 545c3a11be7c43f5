/*
 * Updates the header's two badges from UserLimits: a remaining-time badge beside the title and a
 * summed count badge beside countView, each removed when its value is not positive.
 */
package app.model;

import app.model.dWB;

final class MatchesAction implements dWB {
    private final MatchListHeaderView header;

    public MatchesAction(MatchListHeaderView matchListHeaderView) {
        this.header = matchListHeaderView;
    }

    @Override
    public final void call(Object obj) {
        int i;
        UserLimits userLimits = (UserLimits) obj;
        // Both duration formats go through createCountDrawable, so longer text gives a wider
        // badge.
        if (userLimits.conversations.remainingTime > 0) {
            String formatCompactDuration;
            if (UiExperiment.isAnyNewUi()) {
                formatCompactDuration = DateUtils2.formatCompactDuration(userLimits.conversations.remainingTime);
            } else {
                formatCompactDuration = DateUtils2.formatDuration(userLimits.conversations.remainingTime);
            }
            this.header.titleView.setCompoundDrawables(null, null, this.header.createCountDrawable(formatCompactDuration), null);
            this.header.titleView.setCompoundDrawablePadding(DisplayUtils.dpToPx(6.0f));
        } else {
            this.header.titleView.setCompoundDrawables(null, null, null, null);
        }
        // Under the new UI the count starts from messages and adds my-page counts when both
        // my-page flags allow; otherwise it starts at 0, and friend reminders are added in either
        // case when that flag is on.
        if (UiExperiment.isAnyNewUi()) {
            i = userLimits.messages.count + 0;
            if (UiExperiment.isMyPageTab4Not() && !UiExperiment.isMyPageExpNotControl()) {
                i += userLimits.myPage.count;
            }
        } else {
            i = 0;
        }
        if (UiExperiment.isRelationFriendNotice()) {
            i += userLimits.friendReminders.count;
        }
        // Example: 2 messages and 3 friend reminders give 5, shown through formatCompactDuration;
        // a total of 0 clears the drawable.
        if (i > 0) {
            String formatCompactDuration2 = DateUtils2.formatCompactDuration(i);
            this.header.countView.setCompoundDrawables(null, null, this.header.createCountDrawable(formatCompactDuration2), null);
            this.header.countView.setCompoundDrawablePadding(DisplayUtils.dpToPx(6.0f));
            return;
        }
        this.header.countView.setCompoundDrawables(null, null, null, null);
    }
}

/*
 * Runnable that captures a user story screen and a moment id. When run, it loads that moment
 * through the screen's static loadMoment on whichever thread executes it.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryLoadRunnable implements Runnable {
    private final UserStoryAct userStoryAct;
    private final String momentId;

    public UserStoryLoadRunnable(UserStoryAct userStoryAct, String momentId) {
        this.userStoryAct = userStoryAct;
        this.momentId = momentId;
    }

    @Override
    public final void run() {
        UserStoryAct.loadMoment(this.userStoryAct, this.momentId);
    }
}

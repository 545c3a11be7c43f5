/*
 * Runnable that, when run, calls the user story screen's static refresh for the screen it
 * captured, on whichever thread executes it.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryRefreshRunnable implements Runnable {
    private final UserStoryAct userStoryAct;

    public UserStoryRefreshRunnable(UserStoryAct userStoryAct) {
        this.userStoryAct = userStoryAct;
    }

    @Override
    public final void run() {
        UserStoryAct.refresh(this.userStoryAct);
    }
}

/*
 * Shared error action that casts its argument to Throwable and hands it to the user story screen's
 * static crash handler.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryCrashHandler implements Action1 {
    public static final UserStoryCrashHandler INSTANCE = new UserStoryCrashHandler();

    @Override
    public final void call(Object t) {
        UserStoryAct.handleCrash((Throwable)t);
    }
}

/*
 * Shared error action that casts its argument to Throwable and passes it to the user story
 * screen's static logError.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryThrowableLogger implements Action1 {
    public static final UserStoryThrowableLogger INSTANCE = new UserStoryThrowableLogger();

    @Override
    public final void call(Object throwable) {
        UserStoryAct.logError((Throwable)throwable);
    }
}

/*
 * Shared error action that casts its argument to Throwable and passes it to the user story
 * screen's static handleError.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryThrowableHandler implements Action1 {
    public static final UserStoryThrowableHandler INSTANCE = new UserStoryThrowableHandler();

    @Override
    public final void call(Object t) {
        UserStoryAct.handleError((Throwable)t);
    }
}

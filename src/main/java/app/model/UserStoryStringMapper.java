/*
 * Mapper bound to one user story screen; it casts its input to a String and returns the screen's
 * static positionOf result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryStringMapper implements Func1 {
    private final UserStoryAct userStoryAct;

    public UserStoryStringMapper(UserStoryAct userStoryAct) {
        this.userStoryAct = userStoryAct;
    }

    @Override
    public final Object call(Object str) {
        return UserStoryAct.positionOf(this.userStoryAct, (String)str);
    }
}

/*
 * Shared mapper that casts its input to a List and returns what the user story screen's static
 * filterMoments gives for it.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

import java.util.List;

public final class UserStoryFilterMapper implements Func1 {
    public static final UserStoryFilterMapper INSTANCE = new UserStoryFilterMapper();

    @Override
    public final Object call(Object momentIds) {
        return UserStoryAct.filterMoments((List)momentIds);
    }
}

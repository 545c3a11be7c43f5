/*
 * Shared mapper that casts its input to a List and returns what the user story screen's static
 * mapIds builds from it.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

import java.util.List;

public final class UserStoryIdsMapper implements Func1 {
    public static final UserStoryIdsMapper INSTANCE = new UserStoryIdsMapper();

    @Override
    public final Object call(Object momentIds) {
        return UserStoryAct.mapIds((List)momentIds);
    }
}

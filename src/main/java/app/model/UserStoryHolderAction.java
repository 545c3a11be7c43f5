/*
 * Shared action that casts each value to DefaultHolder and passes it to the user story screen's
 * static onHolder.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryHolderAction implements Action1 {
    public static final UserStoryHolderAction INSTANCE = new UserStoryHolderAction();

    @Override
    public final void call(Object obj) {
        UserStoryAct.onHolder((DefaultHolder)obj);
    }

}

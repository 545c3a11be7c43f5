/*
 * Action bound to one user story screen; it casts each emitted value to Media and passes the value
 * and the screen to the static onMedia.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryItemAction implements Action1 {
    private final UserStoryAct userStoryAct;

    public UserStoryItemAction(UserStoryAct userStoryAct) {
        this.userStoryAct = userStoryAct;
    }

    @Override
    public final void call(Object obj) {
        UserStoryAct.onMedia(this.userStoryAct, (Media)obj);
    }
}

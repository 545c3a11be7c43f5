/*
 * Action bound to one user story screen; it casts each event to ImageInfo and forwards it, with
 * the screen, to the static onImageInfo.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

public final class UserStoryResultAction implements Action1 {
    private final UserStoryAct userStoryAct;

    public UserStoryResultAction(UserStoryAct userStoryAct) {
        this.userStoryAct = userStoryAct;
    }

    @Override
    public final void call(Object event) {
        UserStoryAct.onImageInfo(this.userStoryAct, (ImageInfo)event);
    }
}

/*
 * dWz bound to one MessagesAct; each call passes that activity to the static
 * MessagesAct.playFlowerAnimation.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class PlayFlowerAnimationAction implements dWz {

    private final MessagesAct activity;

    public PlayFlowerAnimationAction(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MessagesAct.playFlowerAnimation(activity);
    }
}

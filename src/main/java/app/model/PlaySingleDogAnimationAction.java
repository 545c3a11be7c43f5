/*
 * dWz bound to one MessagesAct; each call passes that activity to the static
 * MessagesAct.playSingleDogAnimation, with no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class PlaySingleDogAnimationAction implements dWz {

    private final MessagesAct activity;

    public PlaySingleDogAnimationAction(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MessagesAct.playSingleDogAnimation(activity);
    }
}

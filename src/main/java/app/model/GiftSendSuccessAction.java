/*
 * Handles a successful fast-gift send. It stamps the sender's profile onto the returned gift
 * event, then restarts the combo countdown and shows the combo count with a scale animation. Last,
 * it publishes the event and the remaining coin count to the room.
 */
package app.model;

import android.animation.ObjectAnimator;

final class GiftSendSuccessAction implements Action1 {
    private final FastGiftSender sender;

    public GiftSendSuccessAction(FastGiftSender sender) {
        this.sender = sender;
    }

    @Override
    public final void call(Object o) {
        FastGiftSender sender = this.sender;
        GiftCoinsInfo result = (GiftCoinsInfo) o;
        // A disconnected room is reloaded before the event is published.
        if (!sender.roomData.isConnected()) {
            sender.roomData.reloadRoom();
        }
        ComboEntry event = result.givenGiftBrief;
        UserProfile7 user = PutongApp.userSession.sessionManager.getUserProfile();
        // The avatar is the photo of the first media entry, so the profile must have at least one.
        event.avatarUrl = user.mediaList.get(0).getPhoto().url;
        event.userName = user.name;
        event.userId = PutongApp.accountManager.getUserId();
        event.sourceTag = sender.fastGift.sourceTag;
        GiftBubbleView view = sender.bubbleView;
        int comboCount = event.comboCount;
        // Each success restarts the countdown; when it runs out, CountdownFinishListener hides the
        // combo text again.
        view.mSnapMoment.restartCountdown();
        // For a combo count of 5, the text is a fixed sign followed by "5 ".
        view.comboCountText.setText("\u00d7" + comboCount + " ");
        ViewUtils.setVisible(view.comboCountText, true);
        ((ObjectAnimator) AnimatorFactory.create(view.comboCountText, AnimatorFactory.SCALE, 0L, 300L,
                AnimatorFactory.DEFAULT_INTERPOLATOR, new float[]{1.4F, 1.0F})).start();
        // The event goes out on the room's message stream and the coin balance on the dispatcher's
        // last-event subject.
        sender.roomData.msgSubject.onNext(event);
        sender.roomData.dispatcher.lastEvent.onNext(result.remainingCoins);
    }
}

package app.model;

import android.animation.ObjectAnimator;

/**
 * Applies a successful fast-gift response to the live connection, the combo counter and the coin
 * balance.
 */
final class GiftSendSuccessAction implements Action1 {
    private final FastGiftSender sender;

    public GiftSendSuccessAction(FastGiftSender sender) {
        this.sender = sender;
    }

    @Override
    public final void call(Object o) {
        FastGiftSender sender = this.sender;
        GiftCoinsInfo result = (GiftCoinsInfo) o;
        // Reconnects before the event is pushed to the connection's stream.
        if (!sender.liveConnection.isConnected()) {
            sender.liveConnection.connect();
        }
        GiftEvent event = result.giftEvent;
        UserProfile user = PutongApp.sessionHolder.userRepository.getCurrentUser();
        // Requires the current user to have at least one picture.
        event.avatarUrl = user.pictures.get(0).getThumbnail().url;
        event.userName = user.name;
        event.clientTag = PutongApp.session.clientTag();
        event.giftKey = sender.fastGift.giftKey;
        GiftBubbleView view = sender.bubbleView;
        int comboCount = event.comboCount;
        // Restarting the countdown keeps the counter visible; it hides only after the countdown
        // ends without another send.
        view.mSnapMoment.restartCountdown();
        // A combo count of 3 shows "×3 ".
        view.comboCountText.setText("\u00d7" + comboCount + " ");
        ViewUtils.setVisible(view.comboCountText, true);
        ((ObjectAnimator) AnimatorFactory.create(view.comboCountText, AnimatorFactory.SCALE, 0L, 300L,
                AnimatorFactory.DEFAULT_INTERPOLATOR, new float[]{1.4F, 1.0F})).start();
        // The balance is published only after the event is pushed.
        sender.liveConnection.giftEvents.onNext(event);
        LiveRepository repository = PutongApp.sessionHolder.repository;
        Long coins = result.coins;
        repository.coinBalance.onNext(coins);
    }
}

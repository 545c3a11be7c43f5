package app.model;

import network.ApiErrors;

/**
 * Only server errors with the three codes below get a reaction; any other error is dropped without
 * feedback.
 */
final class GiftErrorAction implements Action1 {
    private final FastGiftSender sender;

    public GiftErrorAction(FastGiftSender sender) {
        this.sender = sender;
    }

    @Override
    public final void call(Object o) {
        FastGiftSender sender = this.sender;
        Throwable error = (Throwable) o;
        boolean isServerError = error instanceof ApiErrors.ServerException;
        if (isServerError && ((ApiErrors.ServerException) error).code == 41021) {
            // This code opens the recharge dialog for the current fast gift.
            sender.showRechargeDialog(true, sender.fastGift, "liveFastGiftClick");
        } else if (isServerError && ((ApiErrors.ServerException) error).code == 41022) {
            Toasts.show("\u8d2d\u4e70\u5931\u8d25");
        } else if (isServerError && ((ApiErrors.ServerException) error).code == 41023) {
            Toasts.show("\u793c\u7269\u4e0b\u7ebf");
        }
    }
}

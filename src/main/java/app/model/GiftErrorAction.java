package app.model;

import java.io.File;

import app.model.ErrorCodes.ApiErrors;

/**
 * Only server errors with the three codes below get a reaction; any other error is dropped without
 * feedback. Built for a file, it deletes the target file when its download fails.
 */
final class GiftErrorAction implements Action1, Action2 {
    private final FastGiftSender sender;
    private final File file;

    public GiftErrorAction(FastGiftSender sender) {
        this.sender = sender;
        this.file = null;
    }

    public GiftErrorAction(File file1) {
        sender = null;
        file = file1;
    }

    @Override
    public final void call(Object o) {
        FastGiftSender sender = this.sender;
        Throwable error = (Throwable) o;
        boolean isServerError = error instanceof ApiErrors.ApiException;
        if (isServerError && ((ApiErrors.ApiException) error).code == 41021) {
            // This code opens the recharge dialog for the current fast gift.
            sender.showRechargeDialog(true, sender.fastGift, "liveFastGiftClick");
        } else if (isServerError && ((ApiErrors.ApiException) error).code == 41022) {
            ToastUtil.show("\u8d2d\u4e70\u5931\u8d25");
        } else if (isServerError && ((ApiErrors.ApiException) error).code == 41023) {
            ToastUtil.show("\u793c\u7269\u4e0b\u7ebf");
        }
    }

    @Override
    public final void call(Object o, Object o1) {
        SvgaResLoader.onDownloadError(file, (DownloadTask) o, (Throwable) o1);
    }
}

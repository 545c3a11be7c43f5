package app.model;

import android.util.Log;

import rx.functions.Action0;

/**
 * Runs when the 100-entry mask gift buffer of the host's banner presenter is full and its oldest
 * mask gift is dropped; the drop is only logged, the masks carry on with the newer gifts.
 */
public final class MaskGiftOverflowAction implements Action0 {
    public static final MaskGiftOverflowAction INSTANCE = new MaskGiftOverflowAction();

    private MaskGiftOverflowAction() {
    }

    @Override
    public final void call() {
        Log.w("GiftBanner", "mask gift buffer full, oldest mask gift dropped");
    }
}

package app.model;

import android.util.Log;

import rx.functions.Action0;

/**
 * Runs when the 100-entry gift buffer of a banner presenter is full and its oldest gift is
 * dropped; the drop is only logged, the banner carries on with the newer gifts.
 */
public final class GiftOverflowAction implements Action0 {
    public static final GiftOverflowAction INSTANCE = new GiftOverflowAction();

    private GiftOverflowAction() {
    }

    @Override
    public final void call() {
        Log.w("GiftBanner", "gift buffer full, oldest gift dropped");
    }
}

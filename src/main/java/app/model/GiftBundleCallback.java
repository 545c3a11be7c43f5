/*
 * Forwards a received Bundle to GiftAct.showGiftFragment for the held activity; any other payload
 * type fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.gift.GiftAct;

public final class GiftBundleCallback implements Callback1 {

    private final GiftAct activity;

    public GiftBundleCallback(GiftAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object bundle) {
        GiftAct.showGiftFragment(activity, (Bundle) bundle);
    }
}

/*
 * Reacts to the result of a coin payment started from CoinFrag. On success it marks the fragment
 * as purchased. From the gift entry points, where 1 or 3, it finishes the host screen; otherwise
 * it stays and shows a toast. In multi-gift mode it also turns automatic gift sending on. On
 * failure it shows a general error toast.
 */
package com.p1.mobile.putong.ui.wallet;

import com.p1.mobile.putong.R;

import app.model.PutongApp;
import app.model.GiftConfig2;
import app.model.PaymentCallback;
import app.model.CoinPurchaseCallback;
import app.model.CoinRefreshCallback;
import app.model.NoOpCallback5;
import app.model.ToastUtil;
import app.model.AbTestUtils;

final class CoinPaymentCallback implements PaymentCallback {
    final CoinFrag frag;

    CoinPaymentCallback(CoinFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onPaymentSucceeded() {
        this.frag.purchased = true;
        // These are the gift-panel and gift-guide entry points counted in CoinFrag.trackPageView,
        // and they return to their caller instead of showing a toast.
        if (this.frag.where == 1 || this.frag.where == 3) {
            PutongApp.userSession.stateHolder.getEventBus().subscribe(CoinPurchaseCallback.INSTANCE, NoOpCallback5.INSTANCE);
            this.frag.getHostActivity().finish();
        } else {
            PutongApp.userSession.stateHolder.getEventBus().subscribe(CoinRefreshCallback.INSTANCE);
            ToastUtil.showToast((int) R.string.TANCOIN_ADD);
        }
        // The setting is written only when it is currently false, so a value that is already true
        // is left alone.
        if (AbTestUtils.isMultiGift4Any() && !((Boolean) GiftConfig2.getInstance().allowAutoSendGift.get()).booleanValue()) {
            GiftConfig2.getInstance().allowAutoSendGift.set(true);
        }
    }

    @Override
    public final void onPaymentFailed() {
        ToastUtil.showErrorToast((int) R.string.SYS_UNKNOWN_ERROR);
    }
}

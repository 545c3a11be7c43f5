package app.model;

import android.webkit.WebView;

import com.p1.mobile.putong.app.PutongAct;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Pays an order that a web page started, through the channel the page chose. Once the channel
 * reports the order paid, the page is reloaded so it shows the paid state.
 */
public final class PaymentHelper {

    private PaymentHelper() {
    }

    /** type is the page's name for the order's kind; the channel pays by the order id alone. */
    public static void pay(PutongAct activity, final WebView view, PurchaseAction channel, String type, String orderId) {
        PurchaseRecord record = new PurchaseRecord();
        record.orderId = orderId;
        channel.purchase(record)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paid -> {
                    if (paid) {
                        view.reload();
                    }
                }, ToastShowCallback.instance);
    }
}

package app.model;

import com.p1.mobile.putong.ui.qrscan.QRScanFrag;

import rx.functions.Action1;

/** What a failed web sign-in does: the QR scan screen tells of it. */
public final class ErrorCallbacks {

    private ErrorCallbacks() {
    }

    public static Action1<Throwable> create() {
        return QRScanFrag::onLoginFailure;
    }
}

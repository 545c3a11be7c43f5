package app.model;

import com.p1.mobile.putong.ui.qrscan.QRScanFrag;

import rx.functions.Action1;

/** What a confirmed web sign-in does: the QR scan screen tells of it. */
public final class SuccessCallbacks {

    private SuccessCallbacks() {
    }

    public static Action1<Object> create() {
        return result -> QRScanFrag.onLoginSuccess(result instanceof LoginResult ? (LoginResult) result : null);
    }
}

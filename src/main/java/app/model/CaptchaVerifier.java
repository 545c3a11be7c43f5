/*
 * Defines the contract for a captcha provider bound to a Context. A challenge is created from a
 * parameter map, then verification starts with callbacks that receive a ProviderCode or an error,
 * and cancel ends it.
 */
package app.model;

import android.content.Context;

import java.util.HashMap;
import rx.Observable;

public abstract class CaptchaVerifier {

    public Context context;

    public abstract Observable<DefaultHolder> createChallenge(HashMap<String, String> params);

    public abstract void setSuccessCallback(Action1<ProviderCode> successCallback);

    public abstract void startVerification(Action1<ProviderCode> successCallback, VoidCallback2 errorCallback);

    public abstract void cancel();

    public CaptchaVerifier(Context context) {
        this.context = context;
    }

    public interface CaptchaVerifierListener {
        void onResult(HashMap<String, String> result);

        void closeWindow();

        void onShown(boolean success);

        void onError(String error);
    }
}

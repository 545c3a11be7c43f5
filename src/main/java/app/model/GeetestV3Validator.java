/*
 * Captcha verifier for the geetest-v3 provider. createChallenge must run first: it builds the
 * helper, picks a language, starts the challenge request and installs a listener.
 * startVerification or setSuccessCallback then stores the callbacks and starts loading. The
 * listener keeps the result string in token; when the helper reports ready with a non-empty token,
 * it wraps the token as a ProviderCode for the success callback. Error, close and fail events all
 * go to the fail callback.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import rx.Observable;

public final class GeetestV3Validator extends CaptchaVerifier {
    private static final String VALIDATION_PATH = BaseApi.resolvePath("/validation/geetest-v3");
    /**
     * Supported language-country tags, matched against the device locale in createChallenge.
     */
    private   String[] locales = new String[]{"zh-cn", "zh-hk", "zh-tw", "en-us"};
    private   GeetestHelper validator;
    private   String token;
    private   Action1<ProviderCode> successCallback;
    private   VoidCallback2 failCallback;

    public GeetestV3Validator(Context context) {
        super(context);
    }

    @Override
    public Observable<DefaultHolder> createChallenge(HashMap<String, String> params) {
        this.validator = new GeetestHelper(this.context);
        GeetestHelper helper = this.validator;
        String path = VALIDATION_PATH;
        String[] candidates = this.locales;
        int count = candidates.length;

        // Falls back to "en-us" when the device locale is not among the supported ones
        String lng = "en-us";
        for (int i = 0; i < count; ++i) {
            // The device tag is built as lowercase language, a dash and lowercase country, so a
            // device set to en_US matches "en-us".
            if (candidates[i].equals(Locale.getDefault().getLanguage().toLowerCase() + "-" + Locale.getDefault().getCountry().toLowerCase())) {
                lng = candidates[i];
                break;
            }
        }

        if (lng == null) {
            lng = Locale.getDefault().getLanguage() == null ? "zh" : Locale.getDefault().getLanguage();
        }


        helper.lang = lng;
        helper.request = new GeetestRequest(path, "", lng);
        helper.new ChallengeTask(null).execute(new Void[0]);
        this.validator.listener = new GeetestHelper.GeetestListener() {

            @Override
            public Map<String, String> getHeaders() {
                return null;
            }

            @Override
            public Map<String, String> getExtraParams() {
                return null;
            }

            @Override
            public void onReady() {
                if (GeetestV3Validator.this.successCallback != null) {
                    // A ready event that arrives with no result string yet reports nothing,
                    // neither success nor failure.
                    if (!TextUtils.isEmpty(GeetestV3Validator.this.token)) {
                        ProviderCode pc = new ProviderCode();
                        pc.provider = "geetest-v3";
                        ValidateMessage vmsg = new ValidateMessage();
                        vmsg.validate = GeetestV3Validator.this.token;
                        pc.code = vmsg;
                        GeetestV3Validator.this.successCallback.call(pc);
                    }

                }
            }

            @Override
            public void onError(String message) {
                VoidCallback2 call = GeetestV3Validator.this.failCallback;
                // Read once into a local, so the null check and the call see the same callback.
                if (call != null) {
                    call.call();
                }
            }

            @Override
            public void onClose() {
                if (GeetestV3Validator.this.failCallback != null) {
                    GeetestV3Validator.this.failCallback.call();
                }

            }

            @Override
            public void onFail() {
                if (GeetestV3Validator.this.failCallback != null) {
                    GeetestV3Validator.this.failCallback.call();
                }

            }

            @Override
            public void onResult(String result) {
                GeetestV3Validator.this.token = result;
            }


            @Override
            public Map<String, String> getCookies() {
                return null;
            }
        };
        // Emits a single placeholder at once; it does not wait for the challenge request to
        // finish.
        return Observable.just(DefaultHolder.INSTANCE);
    }

    @Override
    public void startVerification(Action1<ProviderCode> onSuccess, VoidCallback2 onFail) {
        this.successCallback = onSuccess;
        this.failCallback = onFail;
        // validator is assigned only in createChallenge, so calling this first throws.
        this.validator.startLoad();
    }

    @Override
    public void setSuccessCallback(Action1<ProviderCode> onSuccess) {
        this.successCallback = onSuccess;
        // Clears any earlier fail callback, so after this call error, close and fail events reach
        // no one.
        this.failCallback = null;
        this.validator.startLoad();
    }

    @Override
    public void cancel() {
    }
}

package app.model;

public final class CaptchaConfig {
    /**
     * Only enabled has a public accessor; the other fields are package-private to app.model.
     */
    boolean enabled;
    public final boolean isEnabled() {
        return enabled;
    }
    int retryCount;
    int timeoutSeconds;
    String serverMessage;
    String pageUrl;
    String validateKey;
    String lang;
    String result;
    String challengeKey;
    String captchaKey;
    String product;
    String secCode;
    String gtUrl;
    /** The captcha the server asks for: "netease", "geetest-v3", or another value for none. */
    String captchaType;
}

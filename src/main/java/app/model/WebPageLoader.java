package app.model;

/** The page loader's listener under the name the captcha layout implements. */
final class WebPageLoader {

    private WebPageLoader() {
    }

    /** Hears a captcha page start, finish and fail; the web client's calls come here. */
    interface CaptchaLoaderListener extends TrayWebViewClient.CaptchaLoaderListener {
        void onFinish(String url);

        void onError(int errorCode, String message, String url);

        @Override
        default void onPageFinished(String url) {
            onFinish(url);
        }

        @Override
        default void onReceivedError(int errorCode, String description, String failingUrl) {
            onError(errorCode, description, failingUrl);
        }
    }
}

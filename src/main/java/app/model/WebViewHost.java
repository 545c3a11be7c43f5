package app.model;

/** The web screens' page address for "nothing loaded" and the listener of a page's load. */
public final class WebViewHost {

    /** The address a failed page is replaced by; going back from it leaves the screen. */
    public static final String BLANK_URL = TrayWebViewClient.BLANK_URL;

    private WebViewHost() {
    }

    /** Told when a page starts, finishes or fails to load. */
    public interface PageListener {
        void onStart(String url);

        void onFinish(String url);

        void onError(int errorCode, String description, String failingUrl);
    }
}

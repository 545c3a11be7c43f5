package app.model;

/**
 * The web view client of a screen that needs no context for its pages: it tells its listener
 * when a page starts, finishes or fails.
 */
public class AppWebViewClient extends TrayWebViewClient {

    public AppWebViewClient() {
        super(null);
    }
}

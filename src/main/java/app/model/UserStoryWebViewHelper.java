package app.model;

import com.p1.mobile.putong.ui.WebViewAct;

/**
 * The web view client of a web screen: links the screen takes over go to the screen's own url
 * loader, the rest load in the page.
 */
public class UserStoryWebViewHelper<T extends WebViewAct> extends TrayWebViewClient {
    public UserStoryWebViewHelper(T host) {
        super(host, host.createUrlLoader());
    }
}

package app.model;

import com.p1.mobile.putong.ui.WebViewAct;

/** The presenter of a web screen's page: a finished page is handed to the screen's controller. */
public final class WebViewPresenter implements WebPresenterBase {

    private final WebViewAct act;

    public WebViewPresenter(WebViewAct act) {
        this.act = act;
    }

    @Override
    public final void onPageFinished(String url) {
        if (act.webController != null) {
            act.webController.onPageLoaded(url);
        }
    }
}

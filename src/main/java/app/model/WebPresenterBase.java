package app.model;

/** Hears a web screen's page; WebViewAct tells it when a page has finished loading. */
public interface WebPresenterBase {

    void onPageFinished(String url);
}

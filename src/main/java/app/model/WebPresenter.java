package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.WebViewAct;

import java.util.Map;

/** The controller of a web screen: it keeps whether the page has loaded, and loads it anew. */
public class WebPresenter<T extends WebViewAct> implements WebControllerBase {

    /** The official account's page on the app's web host; its real path is not in the tree. */
    public static final String OFFICIAL_URL = BaseApi.buildUrl("official");

    public final T activity;
    /** Whether the page has finished loading since it was last (re)loaded. */
    public boolean isLoaded;

    public WebPresenter(T activity) {
        this.activity = activity;
    }

    @Override
    public void onPageLoaded(String url) {
        isLoaded = true;
    }

    @Override
    public void reload(Map<String, String> data) {
        isLoaded = false;
        activity.errorView.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loadUrl(data);
    }
}

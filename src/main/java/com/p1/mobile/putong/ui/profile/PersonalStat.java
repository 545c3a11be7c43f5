/*
 * Shows a statistics page for the current user inside a web view. On create, the shared request is
 * filled in with type, style and a reference to the current user, and then fetched. On success,
 * the returned URL is stored on the request and loaded into the web view. On failure, the loading
 * view is hidden and the error view is shown. The stored URL also gates the share menu action,
 * which hands the same request to the share helper.
 */
package com.p1.mobile.putong.ui.profile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.share.ShareHelper;

import app.model.PutongApp;
import app.model.AppEvent;
import app.model.AppWebView;
import app.model.AppWebViewClient;
import app.model.CollectionUtil;
import app.model.LoadingView;
import app.model.ShareErrorAction;
import app.model.ShareResultAction;
import app.model.StatPageListener;
import app.model.Statistic;
import app.model.StatisticRef;
import app.model.StatisticStyle;
import app.model.StatisticType;

public class PersonalStat
    extends PutongAct {

    /**
     * Shared request state: initObj fills it, the fetch callback stores its URL, and the share
     * action reads that URL.
     */
    private Statistic statRequest = new Statistic();

    {
        // Registered ahead of the fetch, which sends statRequest and so relies on the fields
        // initObj sets.
        doOnCreate(bundle -> initObj());
        doOnCreate(bundle -> bind(() -> PutongApp.services.statistics.fetch(statRequest))
            .subscribe(res -> {
                statRequest.url = res.url;
                // The URL is kept on the request before it is loaded, so the share action can tell
                // that a page has been fetched.
                this.webView.loadUrl(statRequest.url + "?userAgent=demoapp");
            },
                err -> {
                    this.loadingView.setVisibility(View.GONE);
                    this.errorView.setVisibility(View.VISIBLE);
                }));
    }

    private void initObj() {
        setTitle(getString(2131231348));
        webView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.INVISIBLE);

        AppWebViewClient client = new AppWebViewClient();
        client.listener = new StatPageListener(this);
        webView.setWebViewClient(client);

        //init the request
        statRequest.type = StatisticType.userLikedStatistics;
        statRequest.style = StatisticStyle.default_;
        // The request refers to exactly one user, the current one, tagged "user".
        statRequest.refs = CollectionUtil.listOf(new StatisticRef[]{
            new StatisticRef(PutongApp.services.currentUserId, "user")
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(2131755014, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == 2131689658) {
            // Sharing does nothing until the fetch has stored a URL, because a null or empty url
            // skips the share.
            if (!TextUtils.isEmpty(statRequest.url)) {
                new ShareHelper(statRequest)
                    .share(this, getString(2131231399), getString(2131231400), null, false)
                    .subscribe(ShareResultAction.instance(), ShareErrorAction.instance());
            }
        }
        // Always defers to the superclass, even after starting a share, so its return value
        // decides whether the event counts as consumed.
        return super.onOptionsItemSelected(item);
    }

    public static void handleEvent(AppEvent ev) {

    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup group) {
        // --- Initializing values. ---
        final View root = inflater.inflate(2130903237, group, false);
        // Children are taken by position (0 loading, 1 web view, 2 error view), so reordering the
        // layout breaks these casts.
        rootView = (FrameLayout) root;
        loadingView = (LoadingView) ((ViewGroup) root).getChildAt(0);
        webView = (AppWebView) ((ViewGroup) root).getChildAt(1);
        errorView = (FrameLayout) ((ViewGroup) root).getChildAt(2);

        // --- Initializing values (end). ---
        return root;
    }

    public FrameLayout rootView;
    public LoadingView loadingView;
    public AppWebView webView;
    public FrameLayout errorView;

}

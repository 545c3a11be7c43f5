package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.PersonalStat;

/**
 * Shows the statistics page once it has loaded; a page that fails shows the error view instead.
 */
public final class StatPageListener implements TrayWebViewClient.WebListener {

    private final PersonalStat act;

    public StatPageListener(PersonalStat act) {
        this.act = act;
    }

    @Override
    public final void onStart(String url) {
        act.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(String url) {
        act.loadingView.setVisibility(View.GONE);
        act.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(int errorCode, String description, String failingUrl) {
        act.loadingView.setVisibility(View.GONE);
        act.webView.setVisibility(View.INVISIBLE);
        act.errorView.setVisibility(View.VISIBLE);
    }
}

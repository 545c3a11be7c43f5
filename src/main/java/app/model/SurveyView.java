package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.survey.SurveyAct;

/**
 * The survey screen's view: the survey page fills the screen, with a close mark in its corner.
 */
public final class SurveyView {
    private final SurveyAct act;
    public SurveyPresenter presenter;
    private WebView page;

    public SurveyView(SurveyAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout root = new FrameLayout(act);
        page = new WebView(act);
        page.setWebViewClient(new WebViewClient());
        page.getSettings().setJavaScriptEnabled(true);
        root.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(act);
        close.setText("\u00d7");
        close.setTextSize(24);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.close();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }

    public final void load(String url) {
        page.loadUrl(url);
    }
}

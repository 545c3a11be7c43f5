/*
 * Click listener that passes the NewMainBaseAct and Pair3 captured at construction, together with
 * the clicked view, to the static NewHomeBaseFrag.openWebView; it holds no fragment reference.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainClickListener implements View.OnClickListener {

    private final NewMainBaseAct activity;
    private final Pair3 pair;

    @Override
    public final void onClick(final View v) {
        NewHomeBaseFrag.openWebView(activity, pair, v);
    }

    /**
     * 构造器。
     */
    public MainClickListener(final NewMainBaseAct activity, final Pair3 pair) {
        this.activity = activity;
        this.pair = pair;
    }
}

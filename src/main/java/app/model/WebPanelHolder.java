/*
 * Builds a popup panel around a page-loading ShareTarget2 inside a GiftDialog on the first showUrl
 * call, then reuses it: every later call with a non-empty URL shows the dialog and loads that URL.
 * The background view and the ActionButton2 share one PopupDismissListener3 click handler.
 */
package app.model;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.live.LiveAct;

public final class WebPanelHolder {

    private final Frag frag;
    public ActionButton2 webView;
    public AvatarContainer rootView;
    public ShareTarget2 webView2;
    public View background;
    public GiftDialog dialog;
    private boolean inited = false;

    public WebPanelHolder(final Frag frag) {
        this.frag = frag;
    }

    public final void showUrl(final String url) {
        // The inited flag limits inflation, listener wiring and web view client setup to one run
        // per holder, even when the first URL is empty.
        if (!this.inited) {
            final Act activity = this.frag.getHostActivity();
            // 2131427672 is the panel layout resource
            final View inflate = LayoutInflater.from(this.frag.getHostActivity()).inflate(2131427672, null, false);
            this.rootView = (AvatarContainer) inflate;
            final ViewGroup viewGroup = (ViewGroup) inflate;
            this.background = viewGroup.getChildAt(0);
            // Child order in the inflated layout matters: index 0 is the background, and index 1
            // is a group whose first two children are the page view and the button.
            this.webView2 = (ShareTarget2) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(0);
            this.webView = (ActionButton2) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(1);
            this.dialog = new GiftDialog(activity, inflate);
            final PopupDismissListener3 onClickListener = new PopupDismissListener3(this);
            LiveAct.setSafeClickListener(this.background, onClickListener);
            LiveAct.setSafeClickListener(this.webView, onClickListener);
            final Act activity2 = this.frag.getHostActivity();
            final TrayWebViewClient webViewClient = new TrayWebViewClient(activity2);

            this.webView2.setWebViewClient(webViewClient);
            this.inited = true;
        }
        // A null or empty URL only triggers setup; nothing is shown or loaded.
        if (!TextUtils.isEmpty(url)) {
            this.dialog.show();
            this.webView2.loadUrl(url);
        }
    }
}

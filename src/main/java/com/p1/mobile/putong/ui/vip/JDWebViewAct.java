/*
 * A web view screen that records two tracking events: a show event on the first page load, and a
 * click event that page script reports through a JavaScript bridge. Links that contain a fixed
 * substring load inside the web view. Any other link is handed to an external app.
 */
package com.p1.mobile.putong.ui.vip;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.p1.mobile.putong.ui.WebViewAct;

import app.model.PutongApp;
import app.model.Func1;

public class JDWebViewAct extends WebViewAct {

    /**
     * This flag is set on the first load callback, so later loads of the same instance do not
     * track again. It is a non-static field, so a new activity instance tracks again.
     */
    private boolean activateShown;

    public JDWebViewAct() {
        // Reports the activate page as shown only once
        loadCallback = () -> {
            if (!activateShown) {
                activateShown = true;
                PutongApp.tracker.track(true, "jdbt_activate_show", true);
            }
        };
    }

    public static Intent newIntent(final Context context, final String title, final String url) {
        final Intent intent = new Intent(context, JDWebViewAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public final Object getJsInterface() {
        // Each call returns a new bridge object. Only its @JavascriptInterface methods are
        // callable from page script.
        return new ActivateJsBridge();
    }

    @Override
    public final Func1<String, Boolean> createUrlLoader() {
        // Own pages stay in the web view, anything else opens externally
        return urlStr -> {
            // This is a plain substring test, so the text can appear anywhere in the URL,
            // including its query, and still keep the page in the web view.
            if (urlStr.contains("tantan")) {
                webView.loadUrl(urlStr);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; stay on the page
                }
            }
            return true;
        };
    }

    public final class ActivateJsBridge {

        @JavascriptInterface
        public final void onActivateClicked() {
            // This runs on the web view's JavaScript thread, not the main thread. Unlike the show
            // event, it tracks on every click.
            PutongApp.tracker.track(true, "jdbt_activate_click", true);
        }
    }
}

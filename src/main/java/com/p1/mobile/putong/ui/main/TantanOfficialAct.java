/*
 * Opens the official web page in the shared web-view activity, passing URL, title and
 * wide-viewport option as intent extras, and flags the page as official after the base settings
 * run. When a new intent arrives after the page has loaded, the controller reloads it.
 */
package com.p1.mobile.putong.ui.main;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.ui.WebViewAct;

import app.model.PageMarker;
import app.model.WebControllerBase;
import app.model.WebPresenter;
import app.model.WebPresenterBase;
import app.model.WebViewPresenter;

public class TantanOfficialAct extends WebViewAct implements PageMarker {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TantanOfficialAct.class);
        intent.putExtra("url", WebPresenter.OFFICIAL_URL);
        intent.putExtra("title", "示例官方");
        intent.putExtra("wideViewPort", true);
        return intent;
    }

    @Override
    public final WebPresenterBase createWebPresenter() {
        return new WebViewPresenter(this);
    }

    @Override
    public final WebControllerBase createWebController() {
        return new WebPresenter<>(this);
    }

    @Override
    public final void initWebViewSettings() {
        super.initWebViewSettings();
        isOfficialPage = true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The cast relies on createWebController returning a WebPresenter; reload happens only
        // once a first load has finished.
        WebPresenter controller = (WebPresenter) webController;
        if (controller.activity.getIntent() != null && controller.isLoaded) {
            controller.reload(null);
        }
    }

}

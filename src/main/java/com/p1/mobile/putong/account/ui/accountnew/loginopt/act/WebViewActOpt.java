/*
 * Opens a web page whose title and URL come from intent extras, with wideViewPort set to false.
 * The screen has no title bar and no swipe-back gesture.
 */
package com.p1.mobile.putong.account.ui.accountnew.loginopt.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.p1.mobile.putong.ui.WebViewAct;

import app.model.StatusBarUtil;

public class WebViewActOpt extends WebViewAct
{
    public static Intent newIntent(Context context, String title, String url)
    {
        Intent intent = new Intent(context, WebViewActOpt.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("wideViewPort", false);
        return intent;
    }

    @Override
    public final void initState(Bundle bundle)
    {
        super.initState(bundle);
        // Runs after the base initState, so these options and the status bar setup are applied on
        // top of the base setup.
        setOptions(3);
        StatusBarUtil.setup(this);
    }

    @Override
    public final boolean hasTitleBar()
    {
        return false;
    }

    @Override
    public final boolean isSwipeBackEnabled()
    {
        return false;
    }
}

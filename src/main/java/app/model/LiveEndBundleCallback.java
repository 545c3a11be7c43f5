/*
 * Casts each argument to Bundle and passes it with the bound LiveEndAct to LiveEndAct.onLoadPage.
 * Any other type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.LiveEndAct;

public final class LiveEndBundleCallback implements Action1
{
    private final LiveEndAct activity;

    public LiveEndBundleCallback(final LiveEndAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void call(final Object arg)
    {
        LiveEndAct.onLoadPage(this.activity, (Bundle)arg);
    }
}

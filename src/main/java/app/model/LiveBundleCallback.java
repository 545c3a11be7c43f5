/*
 * Casts the event to Bundle and passes it with the bound LiveAct to LiveAct.restoreFragment. Any
 * other argument type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.LiveAct;

public final class LiveBundleCallback implements Action1
{
    private final LiveAct activity;

    public LiveBundleCallback(final LiveAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void call(final Object arg)
    {
        LiveAct.restoreFragment(this.activity, (Bundle)arg);
    }
}

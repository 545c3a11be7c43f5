/*
 * Casts each argument to Bundle and hands it with the bound LiveDialogAct to
 * LiveDialogAct.restoreState. A non-Bundle argument throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.LiveDialogAct;

public final class LiveDialogBundleCallback implements Action1
{
    private final LiveDialogAct activity;

    public LiveDialogBundleCallback(final LiveDialogAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void call(final Object arg)
    {
        LiveDialogAct.restoreState(this.activity, (Bundle) arg);
    }
}

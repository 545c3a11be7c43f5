/*
 * Casts each argument to PermissionChecker.Failure and passes it with the bound LiveAct to
 * LiveAct.onPermissionResult.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveAct;

public final class LiveStateCallback implements Action1
{
    private final LiveAct activity;

    public LiveStateCallback(final LiveAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void call(final Object arg)
    {
        LiveAct.onPermissionResult(this.activity, (PermissionChecker.Failure) arg);
    }
}

/*
 * Click listener bound to one LiveEndAct. Each click passes the activity and the clicked view to
 * LiveEndAct.onCloseClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.LiveEndAct;

public final class LiveEndClickListener implements View.OnClickListener
{
    private final LiveEndAct activity;

    public LiveEndClickListener(final LiveEndAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        LiveEndAct.onCloseClick(this.activity, view);
    }
}

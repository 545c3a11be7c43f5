/*
 * Click listener that routes each click, with the wrapped listener, through
 * LiveAct.onClickThrottled instead of invoking the wrapped listener directly.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.LiveAct;

public final class LiveClickDelegate implements View.OnClickListener
{
    private final View.OnClickListener listener;

    public LiveClickDelegate(final View.OnClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view)
    {
        LiveAct.onClickThrottled(this.listener, view);
    }
}

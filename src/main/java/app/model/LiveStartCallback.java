/*
 * Stateless shared callback that casts each argument to EventType2 and passes it to
 * LiveAct.updateAudioFocus.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveAct;

public final class LiveStartCallback implements Action1
{
    public final static LiveStartCallback INSTANCE = new LiveStartCallback();

    @Override
    public final void call(final Object arg)
    {
        LiveAct.updateAudioFocus((EventType2) arg);
    }
}

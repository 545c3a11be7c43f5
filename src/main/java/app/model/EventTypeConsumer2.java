/*
 * Action bound to one PutongAct. It casts each value to EventType2 and hands it, with that
 * activity, to PutongAct.unbindBilling.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class EventTypeConsumer2 implements Action1
{
    private final PutongAct activity;

    public EventTypeConsumer2(final PutongAct activity)
    {
        this.activity = activity;
    }
    @Override
    public final void call(final Object o) {
        PutongAct.unbindBilling(this.activity, (EventType2)o);
    }
}

/*
 * Callback that casts its argument to EventType2 and passes it, together with the MainBaseAct
 * captured at construction, to MainBaseAct.onEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

public final class MainBaseEventConsumer
implements dWB {
    private final MainBaseAct mainBaseAct;

    public MainBaseEventConsumer(MainBaseAct mainBaseAct) {
        this.mainBaseAct = mainBaseAct;
    }

    @Override
    public final void call(Object object) {
        MainBaseAct.onEvent(this.mainBaseAct, (EventType2)object);
    }
}

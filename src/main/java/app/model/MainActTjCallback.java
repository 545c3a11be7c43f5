/*
 * Action bound to one NewMainAct that casts each value to EventType2 and hands the activity and
 * the event to NewMainAct.onStateChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActTjCallback implements Action1 {
    private final NewMainAct owner;

    @Override
    public final void call(Object value) {
        NewMainAct owner = this.owner;
        EventType2 event = (EventType2) value;
        NewMainAct.onStateChanged(owner, event);
    }

    public MainActTjCallback(NewMainAct owner) {
        this.owner = owner;
    }
}

/*
 * Casts each emitted value to UserLimits and passes it with the captured NewMainAct to
 * updateBadgeCounts; a value of another type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActAgtCallback implements Action1 {
    private final NewMainAct owner;

    @Override
    public final void call(Object value) {
        NewMainAct owner = this.owner;
        UserLimits limits = (UserLimits) value;
        NewMainAct.updateBadgeCounts(owner, limits);
    }

    public MainActAgtCallback(NewMainAct owner) {
        this.owner = owner;
    }
}

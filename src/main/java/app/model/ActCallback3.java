/*
 * Action0 that, whenever called, hands its captured Act to the static Act.handleAction.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action0;

public final class ActCallback3 implements Action0 {
    private final Act act;

    public ActCallback3(Act act) {
        this.act = act;
    }

    public final void call() {
        Act.handleAction(this.act);
    }
}

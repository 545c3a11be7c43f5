package app.model;

import com.p1.mobile.android.app.Act;

public final class ActCallback3 implements Action {
    private final Act act;

    public ActCallback3(Act act) {
        this.act = act;
    }

    public final void call() {
        Act.handleAction(this.act);
    }
}

/*
 * Adapts an Act to Action1: every call, whatever its argument, runs the Act's handleCallback.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActCallback implements Action1 {

    private final Act act;

    @Override
    public final void call(Object ignore) {
        act.handleCallback();
    }

    public ActCallback(Act act) {
        this.act = act;
    }
}

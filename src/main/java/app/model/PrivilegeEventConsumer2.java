/*
 * Action bound to one PutongAct. It casts each value to PrivilegeEvent and passes it, with that
 * activity, to PutongAct.hidePrivilegePackage.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PrivilegeEventConsumer2 implements Action1
{
    private final PutongAct activity;

    public PrivilegeEventConsumer2(final PutongAct activity)
    {
        this.activity = activity;
    }
    @Override
    public final void call(final Object o) {
        PutongAct.hidePrivilegePackage(this.activity, (PrivilegeManager.PrivilegeEvent)o);
    }
}

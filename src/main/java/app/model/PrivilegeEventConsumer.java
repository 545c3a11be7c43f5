/*
 * Action bound to one PutongAct. It casts each value to PrivilegeEvent and passes it, with that
 * activity, to PutongAct.showPrivilegePackage.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PrivilegeEventConsumer implements Action1
{
    private final PutongAct activity;

    public PrivilegeEventConsumer(final PutongAct activity)
    {
        this.activity = activity;
    }
    @Override
    public final void call(final Object o) {
        PutongAct.showPrivilegePackage(this.activity, (PrivilegeManager.PrivilegeEvent)o);
    }
}

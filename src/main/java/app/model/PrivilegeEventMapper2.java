/*
 * Mapper bound to one PutongAct. It returns PutongAct.isTopActivityCheck for that activity and
 * each incoming value, cast to PrivilegeEvent.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PrivilegeEventMapper2 implements Func1
{
    private final PutongAct activity;

    public PrivilegeEventMapper2(final PutongAct activity)
    {
        this.activity = activity;
    }
    @Override
    public final Object call(final Object o) {
        return PutongAct.isTopActivityCheck(this.activity, (PrivilegeManager.PrivilegeEvent)o);
    }
}

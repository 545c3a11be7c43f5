/*
 * Mapper bound to one PutongAct. It returns PutongAct.isTopActivity for that activity and each
 * incoming value, cast to PrivilegeEvent.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PrivilegeEventMapper implements Func1
{
    private final PutongAct activity;

    public PrivilegeEventMapper(final PutongAct activity)
    {
        this.activity = activity;
    }
    @Override
    public final Object call(final Object o) {
        return PutongAct.isTopActivity(this.activity, (PrivilegeManager.PrivilegeEvent)o);
    }
}

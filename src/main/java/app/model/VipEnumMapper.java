/*
 * Func1 that casts each item to PrivilegeEvent and returns VipFrag.isPlusAvailable for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipEnumMapper implements Func1 {

    public static final VipEnumMapper INSTANCE = new VipEnumMapper();

    @Override
    public Object call(Object o) {
        return VipFrag.isPlusAvailable((PrivilegeManager.PrivilegeEvent) o);
    }
}

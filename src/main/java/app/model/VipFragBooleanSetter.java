/*
 * Shared stateless action that casts each emitted value to Boolean and passes it to the static
 * VipFrag.refreshPrivilege.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragBooleanSetter implements Action1 {
    public static final VipFragBooleanSetter INSTANCE = new VipFragBooleanSetter();

    @Override
    public final void call(Object obj) {
        VipFrag.refreshPrivilege((Boolean) obj);
    }
}

/*
 * Shared stateless action that casts each emitted value to Boolean and hands it to the static
 * VipFrag.refreshMembershipFromFlag.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragBooleanAction implements Action1 {
    public static final VipFragBooleanAction INSTANCE = new VipFragBooleanAction();

    @Override
    public final void call(Object obj) {
        VipFrag.refreshMembershipFromFlag((Boolean) obj);
    }
}

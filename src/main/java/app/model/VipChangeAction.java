package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

/**
 * Stateless; each VIP state change fetches the memberships again, through
 * VipFrag.refreshMembershipFromFlag.
 */
public final class VipChangeAction implements Action1 {
    public static final VipChangeAction INSTANCE = new VipChangeAction();

    @Override
    public final void call(Object obj) {
        VipFrag.refreshMembershipFromFlag((Boolean) obj);
    }
}

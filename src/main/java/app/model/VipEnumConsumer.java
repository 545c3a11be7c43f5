/*
 * Action1 that casts each emitted item to PrivilegeEvent and passes it to VipFrag.openPlusPage for
 * the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipEnumConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipEnumConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object o) {
        VipFrag.openPlusPage(vipFrag, (PrivilegeManager.PrivilegeEvent) o);
    }
}

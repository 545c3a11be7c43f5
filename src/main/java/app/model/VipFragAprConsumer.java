/*
 * Action that casts each emitted value to PrivacySettings and passes it, with the captured
 * fragment, to VipFrag.updatePrivilegeList.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragAprConsumer implements Action1 {
    private final VipFrag frag;

    public VipFragAprConsumer(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void call(Object obj) {
        VipFrag.updatePrivilegeList(this.frag, (PrivacySettings) obj);
    }
}

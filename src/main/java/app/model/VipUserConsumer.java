/*
 * Action1 that casts each emitted item to UserProfile7 and passes it to VipFrag.updateHeader.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipUserConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipUserConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object o) {
        VipFrag.updateHeader(vipFrag, (UserProfile7) o);
    }
}

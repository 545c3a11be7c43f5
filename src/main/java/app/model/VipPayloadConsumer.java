/*
 * Action1 that casts each emitted item to LetterInfo and passes it to VipFrag.onMembershipLoaded
 * for the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipPayloadConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipPayloadConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object o) {
        VipFrag.onMembershipLoaded(vipFrag, (LetterInfo) o);
    }
}

/*
 * Action1 that casts each emitted item to PrivacySettings and passes it to
 * VipFrag.updatePrivacyList for the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipProductConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipProductConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object item) {
        VipFrag.updatePrivacyList(vipFrag, (PrivacySettings) item);
    }
}

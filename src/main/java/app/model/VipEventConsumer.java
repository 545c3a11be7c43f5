package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

/**
 * Tells VipFrag.onNotify of each avatar emitted, for the captured fragment.
 */
public final class VipEventConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipEventConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object o) {
        VipFrag.onNotify(vipFrag, DefaultHolder.INSTANCE);
    }
}

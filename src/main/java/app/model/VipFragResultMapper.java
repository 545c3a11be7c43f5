/*
 * Mapper that casts each value to Pair3 and returns VipFrag.checkPrice's result for it and the
 * captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragResultMapper implements Func1 {
    private final VipFrag frag;

    public VipFragResultMapper(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final Object call(Object obj) {
        return VipFrag.checkPrice(this.frag, (Pair3) obj);
    }
}

/*
 * Action1 that casts each emitted item to ImageInfo.ImageUrl and passes it to
 * VipFrag.applyHeaderImage for the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipStatusConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipStatusConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object o) {
        VipFrag.applyHeaderImage(vipFrag, (ImageInfo.ImageUrl) o);
    }
}

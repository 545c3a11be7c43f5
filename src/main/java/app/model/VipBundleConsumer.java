/*
 * Action1 that casts each emitted item to a Bundle and passes it to VipFrag.initArguments for the
 * captured fragment.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipBundleConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipBundleConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object o) {
        VipFrag.initArguments(vipFrag, (Bundle) o);
    }
}

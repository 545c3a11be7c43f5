/*
 * Callback with no arguments that, when invoked, passes the captured fragment to the static
 * VipFrag.releaseResources.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragRefreshTask implements VoidCallback2 {
    private final VipFrag frag;

    public VipFragRefreshTask(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void call() {
        VipFrag.releaseResources(this.frag);
    }
}

/*
 * Click listener that forwards the clicked view, together with the fragment captured at
 * construction, to VipFrag.onVipClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragSixthClickHandler implements View.OnClickListener {
    private final VipFrag frag;

    public VipFragSixthClickHandler(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void onClick(View view) {
        VipFrag.onVipClick(this.frag, view);
    }
}

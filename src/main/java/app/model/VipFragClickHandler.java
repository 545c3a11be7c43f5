/*
 * Click listener that forwards the clicked view, together with the fragment captured at
 * construction, to VipFrag.onBoostClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragClickHandler implements View.OnClickListener {
    private final VipFrag frag;

    public VipFragClickHandler(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void onClick(View view) {
        VipFrag.onBoostClick(this.frag, view);
    }
}

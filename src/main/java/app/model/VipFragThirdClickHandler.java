/*
 * Click listener that forwards the clicked view, together with the fragment captured at
 * construction, to VipFrag.onPicksV3Click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragThirdClickHandler implements View.OnClickListener {
    private final VipFrag frag;

    public VipFragThirdClickHandler(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void onClick(View view) {
        VipFrag.onPicksV3Click(this.frag, view);
    }
}

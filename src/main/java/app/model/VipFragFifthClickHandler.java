/*
 * Click listener that passes the clicked view, together with the fragment captured at
 * construction, to VipFrag.onPrivacyPurchaseClick for handling.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragFifthClickHandler implements View.OnClickListener {
    private final VipFrag frag;

    public VipFragFifthClickHandler(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void onClick(View view) {
        VipFrag.onPrivacyPurchaseClick(this.frag, view);
    }
}

/*
 * Click listener that passes the clicked view, together with the fragment captured at
 * construction, to VipFrag.onSeePicksClick for handling.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragFourthClickHandler implements View.OnClickListener {
    private final VipFrag frag;

    public VipFragFourthClickHandler(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void onClick(View view) {
        VipFrag.onSeePicksClick(this.frag, view);
    }
}

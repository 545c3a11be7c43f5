/*
 * Click listener that passes the clicked view, together with the fragment captured at
 * construction, to VipFrag.onOnlineMatchClick for handling.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragSeventhClickHandler implements View.OnClickListener {
    private final VipFrag frag;

    public VipFragSeventhClickHandler(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void onClick(View view) {
        VipFrag.onOnlineMatchClick(this.frag, view);
    }
}

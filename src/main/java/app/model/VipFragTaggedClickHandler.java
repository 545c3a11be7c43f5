/*
 * Click listener that passes the fragment and the tag string, both fixed at construction, together
 * with the clicked view, to VipFrag.onSeeClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragTaggedClickHandler implements View.OnClickListener {
    private final VipFrag frag;
    private final String tag;

    public VipFragTaggedClickHandler(VipFrag vipFrag, String tag) {
        this.frag = vipFrag;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        VipFrag.onSeeClick(this.frag, this.tag, view);
    }
}

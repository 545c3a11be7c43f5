/*
 * Click listener that forwards each click, with the clicked view, to the static
 * MomentDetailFrag.onSendClick for the fragment captured at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailClickListener implements View.OnClickListener {

    private final MomentDetailFrag frag;

    public MomentDetailClickListener(MomentDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        MomentDetailFrag.onSendClick(this.frag, view);
    }
}

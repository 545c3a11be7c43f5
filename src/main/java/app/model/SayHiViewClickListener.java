/*
 * Click listener that forwards the clicked view, with the SayHiFrag captured at construction, to
 * SayHiFrag.handleViewClick rather than to handleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiViewClickListener implements View.OnClickListener {
    private final SayHiFrag frag;

    public SayHiViewClickListener(final SayHiFrag
                                  frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {
        SayHiFrag.handleViewClick(this.frag, view);
    }
}

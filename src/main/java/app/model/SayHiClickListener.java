/*
 * Click listener that forwards the clicked view, together with the SayHiFrag given at
 * construction, to the static SayHiFrag.handleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiClickListener implements View.OnClickListener {
    private final SayHiFrag frag;

    public SayHiClickListener(final SayHiFrag
                              frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {
        SayHiFrag.handleClick(this.frag, view);
    }
}

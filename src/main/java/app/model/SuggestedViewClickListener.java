/*
 * Click listener bound to one SuggestedView; each click hands that view and the clicked view to
 * the static SuggestedView.invokeCloseAction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.view.SuggestedView;

public final class SuggestedViewClickListener implements View.OnClickListener {
    private final SuggestedView owner;

    @Override
    public final void onClick(View view) {
        SuggestedView owner = this.owner;
        SuggestedView.invokeCloseAction(owner, view);
    }

    public SuggestedViewClickListener(SuggestedView owner) {
        this.owner = owner;
    }
}

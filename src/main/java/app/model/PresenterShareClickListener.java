/*
 * Click listener that forwards each click on its view to MomentItemView.onCtaClick with the held
 * item view.
 */
package app.model;

import android.view.View;

final class PresenterShareClickListener
implements View.OnClickListener {
    private final MomentItemView presenter;

    public PresenterShareClickListener(MomentItemView momentItemView) {
        this.presenter = momentItemView;
    }

    @Override
    public final void onClick(View view) {
        MomentItemView.onCtaClick(this.presenter, view);
    }
}

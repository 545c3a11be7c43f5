/*
 * Click listener that forwards each click on its view to MomentItemView.onAlbumDiscard with the
 * held item view.
 */
package app.model;

import android.view.View;

final class PresenterEditClickListener
implements View.OnClickListener {
    private final MomentItemView presenter;

    public PresenterEditClickListener(MomentItemView momentItemView) {
        this.presenter = momentItemView;
    }

    @Override
    public final void onClick(View view) {
        MomentItemView.onAlbumDiscard(this.presenter, view);
    }
}

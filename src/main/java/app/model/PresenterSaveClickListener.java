/*
 * Click listener that forwards each click on its view to MomentItemView.onAlbumEdit with the held
 * item view.
 */
package app.model;

import android.view.View;

final class PresenterSaveClickListener
implements View.OnClickListener {
    private final MomentItemView presenter;

    public PresenterSaveClickListener(MomentItemView momentItemView) {
        this.presenter = momentItemView;
    }

    @Override
    public final void onClick(View view) {
        MomentItemView.onAlbumEdit(this.presenter, view);
    }
}

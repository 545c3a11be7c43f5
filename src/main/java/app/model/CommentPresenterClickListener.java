/*
 * Click listener bound to one position: a tap forwards the stored MomentPhotoView, that position
 * and the clicked view to MomentPhotoView.access$17700.
 */
package app.model;

import android.view.View;

final class CommentPresenterClickListener implements View.OnClickListener {
    private final MomentPhotoView presenter;
    private final int position;

    public CommentPresenterClickListener(MomentPhotoView presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MomentPhotoView.access$17700(this.presenter, this.position, view);
    }
}

/*
 * Opens the liked moment when its preview is tapped, choosing the screen by whether the moment has
 * media.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

final class PictureClickListener implements View.OnClickListener {
    private final MomentPreviewView owner;
    private final Moment message;

    public PictureClickListener(MomentPreviewView momentPreviewView, Moment moment) {
        this.owner = momentPreviewView;
        this.message = moment;
    }

    @Override
    public final void onClick(View view) {
        // No media opens the text-only screen with id and userId; otherwise the preview starts at
        // index 0.
        if (this.message.media.size() == 0) {
            this.owner.getContext().startActivity(MomentsSimpleTextAct.getStartIntent(this.owner.getContext(), this.message.id, this.message.userId));
        } else {
            this.owner.getContext().startActivity(MomentsFeedPreviewAct.createIntent(this.owner.getContext(), this.message.id, 0));
        }
    }
}

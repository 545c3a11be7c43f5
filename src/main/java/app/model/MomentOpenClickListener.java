/*
 * Opens MomentsInProfilePreviewAct for the captured moment's id and owner from the row view's
 * MomentsInProfileAct context, first logging a picture-click event when the first media item is an
 * image.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

final class MomentOpenClickListener implements View.OnClickListener {
    private final Moment moment;

    private final MomentItemView4 itemView;

    public MomentOpenClickListener(MomentItemView4 itemView, Moment moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    @Override
    public final void onClick(View view) {
        // The size check precedes get(0), so an empty media list skips tracking instead of
        // throwing.
        if (moment.media != null && moment.media.size() > 0 && (moment.media.get(0) instanceof ImageInfo)) {
            PutongApp.EventTracker.trackEvent(true, "moment.picture.click", false, new Object[0]);
        }
        ((MomentsInProfileAct) itemView.getContext()).startActivity(MomentsInProfilePreviewAct.getStartIntent((MomentsInProfileAct) itemView.getContext(), moment.id, moment.userId));
    }
    
}

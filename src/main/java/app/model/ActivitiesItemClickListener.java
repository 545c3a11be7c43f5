/*
 * Click handler for a moment-activity row that opens the moment the activity points to, choosing
 * the screen by whether that moment has media.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

public final class ActivitiesItemClickListener implements View.OnClickListener {
    private final MomentActivityItemView item;
    private final Moment moment;
    private final Activity2 activity;

    public ActivitiesItemClickListener(MomentActivityItemView item, Moment moment, Activity2 activity) {
        this.item = item;
        this.moment = moment;
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (this.moment != null) {
            // With media it opens the feed preview of activity.momentId at index 0; with none it
            // opens the simple text screen with the signed-in account's user id. The item's
            // context must be an Act.
            if (this.moment.media.size() != 0) {
                ((Act) this.item.getContext()).startActivity(MomentsFeedPreviewAct.createIntent((Act) this.item.getContext(), this.activity.momentId, 0));
            } else {
                ((Act) this.item.getContext()).startActivity(MomentsSimpleTextAct.getStartIntent((Act) this.item.getContext(), this.activity.momentId, PutongApp.accountManager.getUserId()));
            }
        }
    }
}

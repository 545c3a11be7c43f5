/*
 * Shows the delete/retry dialog for a moment whose send failed, with the hosting activity as the
 * dialog's lifecycle callback. The chosen item goes to a PopupItemClickListener bound to this view
 * and moment.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

final class MomentOptionsClickListener implements View.OnClickListener {
    private final MomentFeedItemView2 itemView;
    private final Moment moment;

    public MomentOptionsClickListener(MomentFeedItemView2 itemView, Moment moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    @Override
    public final void onClick(View view) {
        Act activity = (PutongAct)itemView.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        // Item order matters: delete is index 0 and retry index 1, matching the indices
        // MomentFeedItemView2.onOptionSelected acts on.
        builder.setAppItems(new String[]{activity.getString(R.string.MOMENTS_DELETE), activity.getString(R.string.MOMENT_RETRY)}).setItemCallback(new PopupItemClickListener(itemView, moment)).buildAndShow();
    }
}

/*
 * Click listener on a failed moment's row: it opens a Dialog2 list of two string-resource items,
 * with the row's MomentsInProfileAct as lifecycle callback, and routes the choice to
 * MomentMenuItemListener.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

final class MomentMenuClickListener implements View.OnClickListener {
    private final MomentItemView4 itemView;

    private final Moment moment;

    public MomentMenuClickListener(MomentItemView4 itemView, Moment moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    @Override
    public final void onClick(View view) {
        Act context = (MomentsInProfileAct) itemView.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(context);
        builder.lifecycleCallback = context;
        // Item order matters: MomentMenuItemListener treats position 0 as delete and 1 as delete
        // by rowId.
        builder.setItems(new String[] {context.getString(2131689508), context.getString(2131689489) }).setItemCallback(new MomentMenuItemListener(moment)).buildAndShow();
    }
    
}

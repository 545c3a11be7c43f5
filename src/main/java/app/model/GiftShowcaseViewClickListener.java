/*
 * Click listener that passes the captured activity and the clicked view to
 * GiftShowcaseAct.openOtherGifts on each click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseViewClickListener implements View.OnClickListener {
    private final GiftShowcaseAct activity;

    public GiftShowcaseViewClickListener(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GiftShowcaseAct.openOtherGifts(this.activity, view);
    }
}

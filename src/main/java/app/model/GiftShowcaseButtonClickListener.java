/*
 * Click listener that passes the captured activity and the clicked view to
 * GiftShowcaseAct.openGiftList on each click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseButtonClickListener implements View.OnClickListener {
    private final GiftShowcaseAct activity;

    public GiftShowcaseButtonClickListener(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GiftShowcaseAct.openGiftList(this.activity, view);
    }
}

/*
 * Click listener that forwards each click, with the clicked view, to
 * GiftWithAnswerAct.onCloseClick for the activity given at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

public final class GiftActivityClickListener implements View.OnClickListener {
    private final GiftWithAnswerAct activity;

    public GiftActivityClickListener(GiftWithAnswerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GiftWithAnswerAct.onCloseClick(this.activity, view);
    }
}

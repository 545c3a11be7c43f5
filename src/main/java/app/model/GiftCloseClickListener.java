/*
 * Click listener that forwards each click, with the clicked view, to GiftWithAnswerAct.onTagClick
 * for the activity held since construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

public final class GiftCloseClickListener implements View.OnClickListener {
    private final GiftWithAnswerAct activity;

    public GiftCloseClickListener(GiftWithAnswerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GiftWithAnswerAct.onTagClick(this.activity, view);
    }
}

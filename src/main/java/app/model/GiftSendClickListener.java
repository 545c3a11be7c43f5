package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

/**
 * Click listener that forwards each click, with the clicked view, to
 * GiftWithAnswerAct.onAnswerClick for the activity given at construction.
 */
public final class GiftSendClickListener implements View.OnClickListener {
    private final GiftWithAnswerAct activity;

    public GiftSendClickListener(GiftWithAnswerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GiftWithAnswerAct.onAnswerClick(this.activity, view);
    }
}

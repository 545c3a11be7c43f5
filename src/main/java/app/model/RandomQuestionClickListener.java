/*
 * Click listener holding one RandomQuestionAct that forwards it and the clicked view to
 * RandomQuestionAct.onQuestionClick, so one instance can serve several views.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

public final class RandomQuestionClickListener implements View.OnClickListener {

    private final RandomQuestionAct activity;

    public RandomQuestionClickListener(RandomQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RandomQuestionAct.onQuestionClick(this.activity, view);
    }
}

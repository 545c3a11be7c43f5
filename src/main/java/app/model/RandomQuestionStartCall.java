/*
 * Argument-free callback holding one RandomQuestionAct; each call runs
 * RandomQuestionAct.removeLayoutListener for that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

public final class RandomQuestionStartCall implements VoidCallback2 {

    private final RandomQuestionAct activity;

    public RandomQuestionStartCall(RandomQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        RandomQuestionAct.removeLayoutListener(this.activity);
    }
}

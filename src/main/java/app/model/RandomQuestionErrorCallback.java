/*
 * Holds one RandomQuestionAct and passes it, with each delivered Throwable, to
 * RandomQuestionAct.onQuestionError; other value types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

public final class RandomQuestionErrorCallback implements Callback {

    private final RandomQuestionAct activity;

    public RandomQuestionErrorCallback(RandomQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object error) {
        RandomQuestionAct.onQuestionError(this.activity, (Throwable) error);
    }
}

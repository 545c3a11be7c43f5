package app.model;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

/**
 * Untyped callback; the value must be a Triple of (Boolean, Long, Choice), or the cast throws
 * ClassCastException.
 */
public final class RandomQuestionDataCallback implements Callback {

    private final RandomQuestionAct activity;

    public RandomQuestionDataCallback(RandomQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object object) {
        RandomQuestionAct.onQuestionLoaded(this.activity, (Triple<Boolean, Long, Choice>) object);
    }
}

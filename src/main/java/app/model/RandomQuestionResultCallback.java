/*
 * Holds one RandomQuestionAct and passes it, with each delivered EventType2, to
 * RandomQuestionAct.updateAnimation; other value types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

public final class RandomQuestionResultCallback implements Callback {

    private final RandomQuestionAct activity;

    public RandomQuestionResultCallback(RandomQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object object) {
        RandomQuestionAct.updateAnimation(this.activity, (EventType2) object);
    }
}

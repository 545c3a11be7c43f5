/*
 * Holds one RandomQuestionAct and passes it, with each delivered Bundle, to
 * RandomQuestionAct.initView; a value that is not a Bundle throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

public final class RandomQuestionBundleCallback implements Callback {

    private final RandomQuestionAct activity;

    public RandomQuestionBundleCallback(RandomQuestionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object bundle) {
        RandomQuestionAct.initView(this.activity, (Bundle) bundle);
    }
}

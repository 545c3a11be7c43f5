/*
 * Rx mapper holding one Pair that combines it with each incoming Choice through
 * RandomQuestionAct.makeResult and emits what that returns.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;
import rx.functions.Func1;

public final class RandomQuestionPairFunction implements Func1 {

    private final Pair pair;

    public RandomQuestionPairFunction(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final Object call(Object choice) {
        return RandomQuestionAct.makeResult(this.pair, (Choice) choice);
    }
}

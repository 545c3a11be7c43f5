package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

/**
 * Holds the Pair given at construction and combines it with each Choice mapped.
 */
public final class RandomQuestionPairFunction implements Mapper {

    private final Pair pair;

    public RandomQuestionPairFunction(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final Object map(Object choice) {
        return RandomQuestionAct.makeResult(this.pair, (Choice) choice);
    }
}

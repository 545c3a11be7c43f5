package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

/**
 * Stateless, so one shared instance; the input must be a Pair.
 */
public final class RandomQuestionPairMapper implements Mapper {

    public static final RandomQuestionPairMapper instance = new RandomQuestionPairMapper();

    @Override
    public final Object map(Object object) {
        return RandomQuestionAct.loadQuestion((Pair) object);
    }
}

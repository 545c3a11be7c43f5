/*
 * Shared stateless Rx mapper that passes each Pair to RandomQuestionAct.loadQuestion and emits the
 * returned value in its place.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;
import rx.functions.Func1;

public final class RandomQuestionPairMapper implements Func1 {

    public static final RandomQuestionPairMapper instance = new RandomQuestionPairMapper();

    @Override
    public final Object call(Object object) {
        return RandomQuestionAct.loadQuestion((Pair) object);
    }
}

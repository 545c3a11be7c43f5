/*
 * Shared stateless Rx mapper that passes each EventType2 to RandomQuestionAct.shouldAnimate and
 * emits its result in place of the event.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;
import rx.functions.Func1;

public final class RandomQuestionItemMapper implements Func1 {

    public static final RandomQuestionItemMapper instance = new RandomQuestionItemMapper();

    @Override
    public final Object call(Object object) {
        return RandomQuestionAct.shouldAnimate((EventType2) object);
    }
}

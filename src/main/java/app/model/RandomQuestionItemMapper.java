package app.model;

import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;

/**
 * Stateless shared mapper; the input must be an EventType2.
 */
public final class RandomQuestionItemMapper implements Mapper {

    public static final RandomQuestionItemMapper instance = new RandomQuestionItemMapper();

    @Override
    public final Object map(Object object) {
        return RandomQuestionAct.shouldAnimate((EventType2) object);
    }
}

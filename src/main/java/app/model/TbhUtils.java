package app.model;

import java.util.ArrayList;
import java.util.List;

/** The TBH play page's helpers: a round's options as the card lists them, and a question's colour. */
public final class TbhUtils {

    private TbhUtils() {
    }

    /** The options' names, in order. */
    public static List<String> toOptionList(List<TbhMatch.Option> options) {
        List<String> names = new ArrayList<>();
        for (TbhMatch.Option option : options) {
            names.add(option.name);
        }
        return names;
    }

    /** The question's colour (TbhQuestionUtil.colorOf). */
    public static int questionColor(String questionId) {
        return TbhQuestionUtil.colorOf(questionId);
    }
}

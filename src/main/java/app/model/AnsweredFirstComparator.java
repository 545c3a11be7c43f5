package app.model;

import java.util.Comparator;

/**
 * Orders the profile's questions with the answered ones first.
 */
final class AnsweredFirstComparator implements Comparator<QuestionRef> {
    public static final AnsweredFirstComparator INSTANCE = new AnsweredFirstComparator();

    public AnsweredFirstComparator() {
    }

    @Override
    public final int compare(QuestionRef first, QuestionRef second) {
        return FeedRepository.compareAnswered(first, second);
    }
}

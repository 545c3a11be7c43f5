package app.model;

/**
 * Keeps the survey answers the profile counts: those to the two highlighted questions.
 */
final class ItemCounter implements Func1 {
    public static final ItemCounter INSTANCE = new ItemCounter();

    public ItemCounter() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.isHighlightedAnswer((SurveyAnswer) obj);
    }
}

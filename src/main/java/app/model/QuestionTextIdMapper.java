package app.model;

final class QuestionTextIdMapper implements Func1 {
    public static final QuestionTextIdMapper INSTANCE = new QuestionTextIdMapper();

    public QuestionTextIdMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.questionTextId((Question2) obj);
    }
}

package app.model;

final class QuestionRefIdMapper implements Func1 {
    public static final QuestionRefIdMapper INSTANCE = new QuestionRefIdMapper();

    public QuestionRefIdMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.questionRefId((QuestionRef) obj);
    }
}

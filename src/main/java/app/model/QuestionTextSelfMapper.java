package app.model;

final class QuestionTextSelfMapper implements Func1 {
    public static final QuestionTextSelfMapper INSTANCE = new QuestionTextSelfMapper();

    public QuestionTextSelfMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.questionTextSelf((Question2) obj);
    }
}

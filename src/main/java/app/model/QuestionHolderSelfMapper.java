package app.model;

final class QuestionHolderSelfMapper implements Func1 {
    public static final QuestionHolderSelfMapper INSTANCE = new QuestionHolderSelfMapper();

    public QuestionHolderSelfMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.questionHolderSelf((PrivateQuestion) obj);
    }
}

package app.model;

final class QuestionHolderIdMapper implements Func1 {
    public static final QuestionHolderIdMapper INSTANCE = new QuestionHolderIdMapper();

    public QuestionHolderIdMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.questionHolderId((PrivateQuestion) obj);
    }
}

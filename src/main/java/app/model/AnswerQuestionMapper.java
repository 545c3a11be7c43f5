package app.model;

final class AnswerQuestionMapper implements Func1 {
    public static final AnswerQuestionMapper INSTANCE = new AnswerQuestionMapper();

    public AnswerQuestionMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.answerQuestion((SurveyAnswer) obj);
    }
}

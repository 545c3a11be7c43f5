/*
 * Wraps QuestionSet.copyQuestion as a Func1, so QuestionSet.copy can hand INSTANCE to copyList to
 * copy every Question.
 */
package app.model;

final class QuestionCopier implements Func1 {
    public static final QuestionCopier INSTANCE = new QuestionCopier();

    public QuestionCopier() {}

    @Override
    public final Object call(Object question) {
        return QuestionSet.copyQuestion((Question) question);
    }
}

/*
 * Wraps Question.copyAnswer as a Func1, so Question.copy can pass INSTANCE to copyList to copy
 * each answer.
 */
package app.model;

final class AnswerCopier implements Func1 {
    public static final AnswerCopier INSTANCE = new AnswerCopier();

    public AnswerCopier() {}

    @Override
    public final Object call(Object pairMessage) {
        return Question.copyAnswer((PairMessage) pairMessage);
    }
}

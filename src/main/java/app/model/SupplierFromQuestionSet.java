package app.model;

/**
 * Supplier that passes the captured QuestionSet to SessionHolder2.access$27400 on each call() and
 * returns the result.
 */
final class SupplierFromQuestionSet implements ResultCallable4 {
    private final QuestionSet questionSet;

    public SupplierFromQuestionSet(QuestionSet questionSet) {
        this.questionSet = questionSet;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$27400(this.questionSet);
    }
}

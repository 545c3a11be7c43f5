package app.model;

/** A question on a profile and the user's answer to it. */
public final class QuestionEntry {
    public final PrivateQuestion question;
    public final QuestionRef answer;

    public QuestionEntry(PrivateQuestion question, QuestionRef answer) {
        this.question = question;
        this.answer = answer;
    }
}

package app.model;

/**
 * The option a user selected for a question.
 */
public final class QuestionAnswer {

    public String question;
    public String selection;
}

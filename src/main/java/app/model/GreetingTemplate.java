package app.model;

/**
 * One preset greeting of the say-hi dialog, written for users of one gender.
 */
public final class GreetingTemplate {

    /** "male" or "female": the gender of the user the greeting is offered to. */
    public String gender;

    public String text;

    public GreetingTemplate() {
    }

    public GreetingTemplate(String gender, String text) {
        this.gender = gender;
        this.text = text;
    }

    @Override
    public final String toString() {
        return text;
    }
}

package app.model;

/**
 * One say-hi sentence the match screen offers as a button: its id goes to the tracker, its text is
 * sent as the first message.
 */
public final class SayHiTemplate {

    public String id;

    public String text;

    public SayHiTemplate(String id, String text) {
        this.id = id;
        this.text = text;
    }
}

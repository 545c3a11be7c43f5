package app.model;

/**
 * A message that could not be encoded or decoded.
 */
public class ParseException2 extends Exception {

    public ParseException2(String message) {
        super(message);
    }

    public ParseException2(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseException2(Throwable cause) {
        super(cause);
    }
}

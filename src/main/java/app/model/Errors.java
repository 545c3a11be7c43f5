package app.model;

/**
 * The screens' name for reporting an error they caught; it goes to the error log (ErrorLogger2).
 */
public final class Errors {

    private Errors() {
    }

    public static void report(Throwable error) {
        ErrorLogger2.report(error);
    }
}

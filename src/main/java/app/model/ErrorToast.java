package app.model;

/**
 * Shows an error to the user as a toast of its message, after logging it. As a Runnable it shows
 * the error it was made with, so it can be posted to the main thread.
 */
public final class ErrorToast implements Runnable {

    private final Throwable error;

    public ErrorToast(Throwable error) {
        this.error = error;
    }

    @Override
    public final void run() {
        show(error);
    }

    public static void show(Throwable error) {
        ErrorLogger2.showError(error);
    }

    public static void display(Throwable error) {
        show(error);
    }
}

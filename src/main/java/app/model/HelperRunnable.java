package app.model;

final class HelperRunnable implements Runnable {
    public static final HelperRunnable INSTANCE = new HelperRunnable();

    public HelperRunnable() {
    }

    @Override
    public final void run() {
        ErrorLogger2.runHelper();
    }
}

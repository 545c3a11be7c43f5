package app.model;

final class TextHelperRunnable implements Runnable {
    public static final TextHelperRunnable INSTANCE = new TextHelperRunnable();

    public TextHelperRunnable() {
    }

    @Override
    public final void run() {
        ErrorLogger2.runTextHelper();
    }
}

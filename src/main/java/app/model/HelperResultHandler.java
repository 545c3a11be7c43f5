package app.model;

final class HelperResultHandler implements dWB {
    public static final HelperResultHandler INSTANCE = new HelperResultHandler();

    public HelperResultHandler() {
    }

    @Override
    public final void call(Object o) {
        ErrorLogger2.onHelperResult((DefaultHolder) o);
    }
}

package app.model;

final class ReadSessionCallable implements Func0 {

    private final String value;

    public ReadSessionCallable(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return ContentManager.readSession(this.value);
    }
}

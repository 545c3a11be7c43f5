package app.model;

final class ThreadRequest implements ResultCallable4 {
    private final String first;
    private final String second;

    public ThreadRequest(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        return ContentManager.buildThreadRequest(this.first, this.second);
    }
}

package app.model;

final class PutRequestCallable implements Func0 {

    private final String name;

    public PutRequestCallable(String name) {
        this.name = name;
    }

    @Override
    public final Object call() {
        return ApiClient.buildPutRequest(this.name);
    }
}

package app.model;

final class BuildRequestCallable implements Func0 {

    private final RequestBody requestBody;

    public BuildRequestCallable(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object call() {
        return ApiHelper.buildRequest(this.requestBody);
    }
}

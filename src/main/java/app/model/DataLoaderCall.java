package app.model;

import rx.functions.Func0;

public final class DataLoaderCall implements Func0 {
    private final RequestBody2 loaderData;

    public DataLoaderCall(RequestBody2 requestBody2) {
        this.loaderData = requestBody2;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.loadForBody(this.loaderData);
    }
}

package app.model;

/**
 * Receives progress and outcome events, each tagged with the okhttp3.Call it concerns.
 */
public interface DataSourceListener {

    void onCancellation(okhttp3.Call call);

    void onProgressUpdate(okhttp3.Call call, okhttp3.Response response);

    void onFailure(okhttp3.Call call, Throwable throwable);

    void onNewResult(okhttp3.Call call, okhttp3.HttpUrl cacheKey);
}

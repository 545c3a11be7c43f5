package app.model;

/** The POST that marks the user's activities seen. */
final class ActivityReadCall implements ResultCallable4<okhttp3.Request> {

    @Override
    public final okhttp3.Request call() {
        return ContentManager.buildActivityReadRequest();
    }
}

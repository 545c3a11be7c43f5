package app.model;

import java.util.concurrent.Callable;

/**
 * The private-question settings request: sends them to the app's servers and hands the answer to
 * the callback (ApiCall1) that updates the session's cache.
 */
final class ApiCall2 implements Callable<Object> {
    private final UserSession session;
    private final ApiCall1 onSaved;

    ApiCall2(UserSession session, ApiCall1 onSaved) {
        this.session = session;
        this.onSaved = onSaved;
    }

    @Override
    public final Object call() {
        return UserSession.send("PUT", "me/settings/private-question", onSaved.holder.toJson(), PrivateQuestionHolder.jsonSchema).doOnNext(onSaved);
    }
}

package app.model;

import rx.Observable;

/** Sends the message to the path under the sequence it belongs to (PUT of its JSON); the session takes the answer in. */
final class MediaCallable implements ResultCallable4 {
    private final String sequence;
    private final String path;
    private final ChatMessage message;

    public MediaCallable(String sequence, String path, ChatMessage message) {
        this.sequence = sequence;
        this.path = path;
        this.message = message;
    }

    @Override
    public final Object call() {
        String url = BaseController.apiUrl(this.path + "/" + this.sequence);
        Observable<SyncBundle> response = new ResultLoader(new RequestSpec("PUT", url, ChatMessage.jsonSchema.toJson(this.message)), ContentManager.AUTH_FLAG);
        return response.map(answer -> {
            PutongApp.userSession.handleResponse(answer, null, true, false, false, false);
            return DefaultHolder.INSTANCE;
        });
    }
}

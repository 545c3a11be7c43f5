package app.model;

final class UpdateChatCallable implements Func0 {
    private final ChatMessage message;
    private final ContentManager manager;

    public UpdateChatCallable(ContentManager manager, ChatMessage message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final Object call() {
        return this.manager.updateChat(this.message);
    }
}

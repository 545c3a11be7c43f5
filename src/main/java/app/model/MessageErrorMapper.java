package app.model;

/** A failed refresh of the group's message: the error is logged; the group stays as it was. */
final class MessageErrorMapper implements Action1<Throwable> {
    private final ContentManager manager;
    private final ChatMessage group;

    public MessageErrorMapper(ContentManager manager, ChatMessage group) {
        this.manager = manager;
        this.group = group;
    }

    @Override
    public final void call(Throwable error) {
        ContentManager.logError(error);
    }
}

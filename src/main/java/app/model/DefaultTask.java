package app.model;

/** The request that reads the user's settings as they stand. */
final class DefaultTask implements ResultCallable4 {
    public static final DefaultTask INSTANCE = new DefaultTask();

    public DefaultTask() {
    }

    @Override
    public final Object call() {
        return FeedRepository.buildContentRequest();
    }
}

package app.model;

final class TagFunc implements ResultCallable4 {
    private final String id;

    public TagFunc(String id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildTagRequest(id);
    }
}

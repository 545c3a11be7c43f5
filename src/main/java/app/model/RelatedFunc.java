package app.model;

final class RelatedFunc implements ResultCallable4 {
    private final String id;

    public RelatedFunc(String id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildRelatedRequest(id);
    }
}

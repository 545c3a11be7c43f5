package app.model;

final class GroupFunc implements ResultCallable4 {
    private final String id;

    public GroupFunc(String id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildGroupRequest(id);
    }
}

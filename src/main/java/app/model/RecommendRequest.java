package app.model;

final class RecommendRequest implements ResultCallable4 {
    public static final RecommendRequest INSTANCE = new RecommendRequest();

    public RecommendRequest() {
    }

    @Override
    public final Object call() {
        return FeedRepository.buildRecommendRequest();
    }
}

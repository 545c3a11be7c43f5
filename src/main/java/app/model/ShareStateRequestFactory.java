package app.model;

final class ShareStateRequestFactory implements ResultCallable4 {
    private final String state;

    public ShareStateRequestFactory(String state) {
        this.state = state;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildShareStateRequest(state);
    }
}

package app.model;

final class AcceptTask implements dWE {
    private final String userId;

    public AcceptTask(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return GiftRepository.submitAccept(userId);
    }
}

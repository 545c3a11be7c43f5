package app.model;

final class RejectTask implements dWE {
    private final String userId;

    public RejectTask(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call() {
        return GiftRepository.submitReject(userId);
    }
}

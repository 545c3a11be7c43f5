package app.model;

final class PruneShareUsersAction implements Runnable {
    private final ApiResponse response;

    public PruneShareUsersAction(ApiResponse response) {
        this.response = response;
    }

    @Override
    public final void run() {
        GiftRepository.removeUsersWithoutOpenGifts(response);
    }
}

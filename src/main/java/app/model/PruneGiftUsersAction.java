package app.model;

final class PruneGiftUsersAction implements Runnable {
    private final ApiResponse response;

    public PruneGiftUsersAction(ApiResponse response) {
        this.response = response;
    }

    @Override
    public final void run() {
        GiftRepository.removeCurrentUser(response);
    }
}

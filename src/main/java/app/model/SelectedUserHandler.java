package app.model;

final class SelectedUserHandler implements Func1 {
    private final GiftRepository owner;

    public SelectedUserHandler(GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishSelectedUser(owner, (ApiResponse) obj);
    }
}

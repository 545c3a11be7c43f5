package app.model;

final class GiftByIdHandler implements Func1 {
    private final GiftRepository owner;

    public GiftByIdHandler(GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishBundle(owner, (ApiResponse) obj);
    }
}

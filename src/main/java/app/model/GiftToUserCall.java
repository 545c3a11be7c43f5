package app.model;

final class GiftToUserCall implements dWE {
    private final GiftRepository owner;
    private final String state;

    public GiftToUserCall(GiftRepository owner, String state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object call() {
        return GiftRepository.loadShareState(owner, state);
    }
}

package app.model;

final class DetailsTask implements dWE {
    private final String key;

    public DetailsTask(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.loadDetails(key);
    }
}

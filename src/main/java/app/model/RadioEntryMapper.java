package app.model;

final class RadioEntryMapper implements dWE {
    public static final RadioEntryMapper INSTANCE = new RadioEntryMapper();

    public RadioEntryMapper() {
    }

    @Override
    public final Object call() {
        return GiftRepository.loadGiftCategories();
    }
}

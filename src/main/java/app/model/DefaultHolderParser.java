package app.model;

/**
 * Reads an answer whose body carries nothing the caller needs: every read gives
 * DefaultHolder.INSTANCE.
 */
final class DefaultHolderParser extends JsonAdapter<DefaultHolder> {
    public static final DefaultHolderParser INSTANCE = new DefaultHolderParser();

    private DefaultHolderParser() {
    }

    @Override
    public final void write(DefaultHolder value, JsonWriter g, boolean alwaysStart) {
        throw new IllegalStateException();
    }

    @Override
    public final DefaultHolder read(JsonReader r, String context) {
        return DefaultHolder.INSTANCE;
    }
}
